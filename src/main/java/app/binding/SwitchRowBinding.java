/*
 * Binds a title and a switch: the title goes to a text view, and the switch takes its checked and
 * enabled states from two Boolean fields. Setters set bit 0x1 for the title, 0x2 for checked and
 * 0x4 for enabled, and invalidateAll sets the full bit 0x8. executeBindings applies only those
 * properties whose own bit or the full bit is set.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dorrano.hisnulmuslim.R;

public class SwitchRowBinding extends SwitchBinding {
    public final FrameLayout rootLayout;
    public final TextView titleView;
    public long dirtyFlags = -1L;

    public SwitchRowBinding(DataBindingComponent t, View view) {
        // mapBindings fills three slots: the root frame, the title and the switch.
        this(t, view, ViewDataBinding.mapBindings(t, view, 3, null, null));
    }

    // Receives the views mapped once by the public constructor
    private SwitchRowBinding(DataBindingComponent t, View view, Object[] resp) {
        super(t, view, 0, (SwitchMaterial) resp[2]);
        rootLayout = (FrameLayout) resp[0];
        rootLayout.setTag(null);
        titleView = (TextView) resp[1];
        titleView.setTag(null);
        switchView.setTag(null);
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setChecked(final Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void executeBindings() {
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
        // A null checked or enabled value unboxes to false, so a fresh row after invalidateAll
        // shows an unchecked, disabled switch until the setters run.
        final boolean isChecked = (dirtyFlags & 0xaL) != 0x0L ? ViewDataBinding.safeUnbox(checked) : false;
        if ((dirtyFlags & 0xcL) != 0x0L) {
            temp = ViewDataBinding.safeUnbox(enabled);
        }
        // Mask 0x9 is title or full, 0xa is checked or full, and 0xc is enabled or full.
        if ((dirtyFlags & 0x9L) != 0x0L) {
            TextViewBindingAdapter.setText(titleView, title);
        }
        if ((dirtyFlags & 0xaL) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(switchView, isChecked);
        }
        if ((dirtyFlags & 0xcL) != 0x0L) {
            // Only the switch is enabled or disabled here; the title view is left as it is.
            switchView.setEnabled(temp);
        }
    }
}
