package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dorrano.hisnulmuslim.R;
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

/**
 * Flag bits: 0x1 setting, 0x2 full rebind.
 */
public class SettingEditLayoutBinding extends SettingEditBinding {
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;

    public SettingEditLayoutBinding(i.l.c t, View view) {
        this(t, view, ViewDataBinding.k(t, view, 3, null, null));
    }

    // Receives the views mapped once by the public constructor
    private SettingEditLayoutBinding(i.l.c t, View view, Object[] resp) {
        // Slots 1 and 2 of the mapped views are the latitude and longitude inputs, in that order.
        super(t, view, 0, (TextInputEditText) resp[1], (TextInputEditText) resp[2]);
        rootLayout = (FrameLayout) resp[0];
        rootLayout.setTag(null);
        firstInput.setTag(null);
        secondInput.setTag(null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void h() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        m();
    }

    @Override
    public void setSetting(final Setting setting) {
        this.setting = setting;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        a(14);
        m();
    }

    @Override
    public void c() {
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
        // A null setting still writes text: both fields show "0.0" rather than being left
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (setting != null) {
                temp = setting.getLatitudeOffset();
                longitudeOffset = setting.getLongitudeOffset();
            }
            input = String.valueOf(temp);
            secondInputJava = String.valueOf(longitudeOffset);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // Rebinding overwrites anything the user has typed with the stored offsets.
            i.i.a_2.O(firstInput, input);
            i.i.a_2.O(secondInput, secondInputJava);
        }
    }
}
