/*
 * Binds one category's notification settings to three switches, a time summary, a delay input and
 * four click frames. The setters for notification, click listener and checked flag each store the
 * value, set a dirty bit, announce the property and request a rebind. executeBindings snapshots
 * the bits, derives enabled, time, delay text and visibilities from the stored values, and writes
 * to each group of views only when a bit that feeds it is set. The notification's enabled state
 * decides the loud and vibrate switches and whether three of the four frames take taps.
 */
package app.binding;

import app.util.Strings;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.dorrano.hisnulmuslim.R;
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Category;
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.CategoryNotification;

import app.data.ArabicTextHelper;

public class NotificationDelayBinding extends CategoryNotificationBinding {

    /**
     * Slot 12 of the 13-element array from mapBindings receives the notification_delay_unit view
     * by id; slots 0 to 11 hold the other views the constructor casts.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.notification_delay_unit, 12);
    }
    
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView delayText;
    @NonNull
    public final SwitchMaterial notificationSwitch;
    @NonNull
    public final SwitchMaterial loudSwitch;
    @NonNull
    public final SwitchMaterial vibrateSwitch;
    @NonNull
    public final AppCompatTextView summaryText;
    @NonNull
    public final RelativeLayout delayContainer;
    // 0x1 notification, 0x2 click listener, 0x4 checked, 0x8 everything
    public long dirtyFlags;
    
    public NotificationDelayBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, NotificationDelayBinding.VIEW_IDS));
    }
    
    /**
     * Slot indexes are fixed by mapBindings: 11 is the input, 12 the unit text, and 1, 3, 7 and 5
     * the four frames handed to the parent; a wrong index casts the wrong view or throws
     * ClassCastException.
     */
    private NotificationDelayBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (TextInputEditText)bindings[11], (AppCompatTextView)bindings[12], (FrameLayout)bindings[1], (FrameLayout)bindings[3], (FrameLayout)bindings[7], (FrameLayout)bindings[5]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayout)bindings[0]).setTag((Object)null);
        this.delayText = (TextView)bindings[10];
        this.delayText.setTag((Object)null);
        this.notificationSwitch = (SwitchMaterial)bindings[2];
        this.notificationSwitch.setTag((Object)null);
        this.loudSwitch = (SwitchMaterial)bindings[4];
        this.loudSwitch.setTag((Object)null);
        this.vibrateSwitch = (SwitchMaterial)bindings[6];
        this.vibrateSwitch.setTag((Object)null);
        this.summaryText = (AppCompatTextView)bindings[8];
        this.summaryText.setTag((Object)null);
        this.delayContainer = (RelativeLayout)bindings[9];
        this.delayContainer.setTag((Object)null);
        this.inputView.setTag((Object)null);
        this.firstFrame.setTag((Object)null);
        this.secondFrame.setTag((Object)null);
        this.thirdFrame.setTag((Object)null);
        this.fourthFrame.setTag((Object)null);
        // Tagging root with this binding lets it be looked up from the view; invalidateAll then
        // schedules the first full bind.
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone makes every mask in executeBindings (0xB, 0x9, 0xC, 0xA) nonzero, so a
            // full pass updates every view.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void setNotification(@Nullable final CategoryNotification notification) {
        this.notification = notification;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }
    
    @Override
    public void setClickListener(@Nullable final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }
    
    @Override
    public void setChecked(@Nullable final Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CategoryNotification mNotification = this.notification;
        final View.OnClickListener mClickListener = this.clickListener;
        final Boolean mChecked = this.checked;
        String time = null;
        boolean vibrateFallback = false;
        long categoryID;
        boolean enabled;
        String text;
        // Notification data is needed when the notification, the listener or everything is dirty;
        // a listener change still needs enabled for the frames' clickable state.
        if ((0xBL & dirtyFlags) != 0x0L) {
            final long notificationDirty = dirtyFlags & 0x9L;
            if (notificationDirty != 0x0L) {
                int hour;
                int minute;
                int minutesBefore;
                Category category;
                // A null notification reads as hour 0, minute 0, delay 0 and no category, so the
                // input shows "0" and neither sunrise nor sunset label is chosen.
                if (mNotification != null) {
                    hour = mNotification.getHour();
                    minute = mNotification.getMinute();
                    minutesBefore = mNotification.getMinutesBefore();
                    category = mNotification.getCategory();
                }
                else {
                    hour = 0;
                    minute = 0;
                    category = null;
                    minutesBefore = 0;
                }
                // Example: hour 6, minute 30 and 15 minutes before give the prefix "6:", the
                // minute 30 passed to Strings.concat, and the input text "15".
                final String hourPrefix = hour + ":";
                text = String.valueOf(minutesBefore);
                if (category != null) {
                    categoryID = category.getId();
                }
                else {
                    categoryID = 0L;
                }
                time = Strings.concat(hourPrefix, minute);
            }
            else {
                categoryID = 0L;
                text = null;
            }
            // enabled is read whenever this block runs, even for a listener-only change, because
            // the frames' clickable states at the end depend on it; a null notification counts as
            // disabled.
            if (mNotification != null) {
                enabled = mNotification.isEnabled();
            }
            else {
                enabled = false;
            }
            if (notificationDirty != 0x0L) {
                if (enabled) {
                    // Bits 0x10 to 0x200 only record which branch was taken; 0x20 and 0x200 gate
                    // reading isLoud and isVibrate below.
                    dirtyFlags = dirtyFlags | 0x20L | 0x200L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x100L;
                }
            }
        }
        else {
            // Only the checked bit can be set here, so none of these values reach a view.
            enabled = false;
            categoryID = 0L;
            time = null;
            text = null;
        }
        final long checkedDirty = dirtyFlags & 0xCL;
        int frameVisibility;
        int containerVisibility;
        if (checkedDirty != 0L) {
            final boolean b = ViewDataBinding.safeUnbox(mChecked);
            if (checkedDirty != 0L) {
                if (b) {
                    dirtyFlags = dirtyFlags | 0x80L | 2048L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x40L | 1024L;
                }
            }
            // Checked shows delayContainer and hides thirdFrame (0 is VISIBLE, 8 is GONE);
            // unchecked, including null, does the reverse. Example: checked true gives
            // containerVisibility 0 and frameVisibility 8.
            frameVisibility = 8;
            containerVisibility = b ? 0 : 8;
            if (!b) {
                frameVisibility = 0;
            }
        }
        else {
            frameVisibility = 0;
            containerVisibility = 0;
        }
        // isVibrate and isLoud are read only when 0x200 or 0x20 was set above, that is when the
        // notification bit is dirty and the notification is enabled; otherwise both stay false.
        final boolean vibrateValue = (0x200L & dirtyFlags) != 0L && mNotification != null ? mNotification.isVibrate() : false;
        boolean loud = (0x20L & dirtyFlags) != 0L && mNotification != null ? mNotification.isLoud() : false;
        final long notificationDirty = dirtyFlags & 0x9L;
        boolean vibrate;
        if (notificationDirty != 0L) {
            // A disabled notification shows loud and vibrate as off and locks those switches.
            if (!enabled) {
                loud = false;
            }
            vibrate = enabled ? vibrateValue : vibrateFallback;
        }
        else {
            loud = false;
            vibrate = false;
        }
        if (notificationDirty != 0L) {
            // Any category other than 27 or 28 leaves delayText showing whatever it held before.
            final TextView delayText = this.delayText;
            // Categories 27 and 28 show their delay unit relative to sunrise and sunset
            if (categoryID == 27L) {
                delayText.setText(delayText.getContext().getString(R.string.notification_delay_sunrise));
            }
            else if (categoryID == 28L) {
                delayText.setText(delayText.getContext().getString(R.string.notification_delay_sunset));
            }
            CompoundButtonBindingAdapter.setChecked(this.notificationSwitch, enabled);
            CompoundButtonBindingAdapter.setChecked(this.loudSwitch, loud);
            this.loudSwitch.setEnabled(enabled);
            CompoundButtonBindingAdapter.setChecked(this.vibrateSwitch, vibrate);
            this.vibrateSwitch.setEnabled(enabled);
            ArabicTextHelper.setTime(this.summaryText, time);
            TextViewBindingAdapter.setText(this.inputView, text);
        }
        if ((dirtyFlags & 0xCL) != 0x0L) {
            // thirdFrame gets its visibility here and its listener and clickable state below, so
            // both the checked flag and the notification affect it.
            this.delayContainer.setVisibility(containerVisibility);
            this.thirdFrame.setVisibility(frameVisibility);
        }
        if ((dirtyFlags & 0xAL) != 0x0L) {
            // firstFrame's clickable state is never set from enabled, so unlike the other three
            // frames it keeps taking taps for a disabled notification.
            this.firstFrame.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0xBL) != 0x0L) {
            // setClickable runs after setOnClickListener, which itself makes a view clickable, so
            // with enabled false these frames ignore taps even though they hold the listener.
            this.secondFrame.setOnClickListener(mClickListener);
            this.secondFrame.setClickable(enabled);
            this.thirdFrame.setOnClickListener(mClickListener);
            this.thirdFrame.setClickable(enabled);
            this.fourthFrame.setOnClickListener(mClickListener);
            this.fourthFrame.setClickable(enabled);
        }
    }
}
