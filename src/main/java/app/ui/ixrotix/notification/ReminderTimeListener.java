/*
 * Applies a time picked in the dialog to the fragment's category notification and saves it. The
 * hour (0–23) and minute are written onto fragment.notification first, and then the fragment's
 * view model saves that same object with false as the flag.
 */
package app.ui.ixrotix.notification;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.dorrano.hisnulmuslim.modules.ixrotix.entity.CategoryNotification;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderTimeListener implements TimePickerDialog.OnTimeSetListener {
  public final NotificationSettingsFragment fragment;

    public ReminderTimeListener(NotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        fragment.notification.setHour(hour);
        fragment.notification.setMinute(minute);

        CategoryNotificationViewModel model = fragment.model;
        if (model != null) {
            CategoryNotification reminder = fragment.notification;
            if (reminder != null) {
                model.saveNotification(reminder, false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("notification");
                throw null;
            }
        } else {
            // Reaching this means the fragment's model was never set; the Kotlin helper throws,
            // and throw null only satisfies the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
    }
}
