/*
 * Shows two angle values from a Setting in two text inputs: the first gets the Fajr angle and the
 * second the Isha angle, each turned into text with String.valueOf. setSetting sets bit 0x1 and
 * invalidateAll sets 0x2, and executeBindings rewrites both inputs when either bit is set. The
 * binding only writes to the inputs and reads nothing back from them.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dorrano.hisnulmuslim.R;
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

public class SettingEditLayoutBinding extends SettingEditBinding {
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;

    public SettingEditLayoutBinding(DataBindingComponent t, View view) {
        // mapBindings fills three slots: the root frame at 0 and the two inputs at 1 and 2.
        this(t, view, ViewDataBinding.mapBindings(t, view, 3, null, null));
    }

    // Receives the views mapped once by the public constructor
    private SettingEditLayoutBinding(DataBindingComponent t, View view, Object[] resp) {
        super(t, view, 0, (TextInputEditText) resp[1], (TextInputEditText) resp[2]);
        rootLayout = (FrameLayout) resp[0];
        rootLayout.setTag(null);
        firstInput.setTag(null);
        secondInput.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setSetting(final Setting setting) {
        this.setting = setting;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String secondInputJava = null;
        String input = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Setting setting = this.setting;
        double temp = 0.0;
        double longitudeOffset = 0.0;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // With no Setting both values stay 0.0, so each input shows "0.0"; otherwise an angle
            // of 18, for example, becomes the text "18.0".
            if (setting != null) {
                temp = setting.getPrayerFajrAngle();
                longitudeOffset = setting.getPrayerIshaAngle();
            }
            input = String.valueOf(temp);
            secondInputJava = String.valueOf(longitudeOffset);
        }
        // Each rebind replaces whatever the user typed with the Setting's values.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(firstInput, input);
            TextViewBindingAdapter.setText(secondInput, secondInputJava);
        }
    }
}
