package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dorrano.hisnulmuslim.R;

/**
 * Flag bits: 0x1 title, 0x2 checked, 0x4 enabled, 0x8 full rebind.
 */
public class SwitchRowBinding extends SwitchBinding {
    public final FrameLayout rootLayout;
    public final TextView titleView;
    public long dirtyFlags = -1L;

    public SwitchRowBinding(i.l.c t, View view) {
        this(t, view, ViewDataBinding.k(t, view, 3, null, null));
    }

    // Receives the views mapped once by the public constructor
    private SwitchRowBinding(i.l.c t, View view, Object[] resp) {
        super(t, view, 0, (SwitchMaterial) resp[2]);
        rootLayout = (FrameLayout) resp[0];
        rootLayout.setTag(null);
        titleView = (TextView) resp[1];
        titleView.setTag(null);
        switchView.setTag(null);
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
            // Only the full-rebind bit is set; each mask below includes 0x8, so every view is
            // bound once after construction.
            dirtyFlags = 0x8L;
        }
        m();
    }

    @Override
    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        a(7);
        m();
    }

    @Override
    public void setChecked(final Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        a(5);
        m();
    }

    @Override
    public void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        a(11);
        m();
    }

    @Override
    public void c() {
        long dirtyFlags;
        String title;
        boolean temp = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        title = this.title;
        final Boolean checked = this.checked;
        final Boolean enabled = this.enabled;
        // Mask 0xa covers checked or a full rebind. A null checked value binds as unchecked.
        final boolean isChecked = (dirtyFlags & 0xaL) != 0x0L ? ViewDataBinding.n(checked) : false;
        if ((dirtyFlags & 0xcL) != 0x0L) {
            temp = ViewDataBinding.n(enabled);
        }
        if ((dirtyFlags & 0x9L) != 0x0L) {
            i.i.a_2.O(titleView, title);
        }
        if ((dirtyFlags & 0xaL) != 0x0L) {
            // Checked state goes through a helper rather than setChecked directly.
            i.i.a_2.G(switchView, isChecked);
        }
        if ((dirtyFlags & 0xcL) != 0x0L) {
            // A null enabled value disables the switch.
            switchView.setEnabled(temp);
        }
    }
}
