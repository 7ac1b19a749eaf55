/*
 * Binds a single radio button to a prayer method: its text is the method name, its checked state
 * comes from the checked flag, and its click listener is passed through. Each setter marks a bit
 * and requests a rebind. executeBindings snapshots and clears the mask, then updates only the
 * properties whose bit, or the refresh bit, is set.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.dorrano.hisnulmuslim.R;
import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerMethod;

public class PrayerMethodBindingImpl extends PrayerMethodBinding {

    public final MaterialRadioButton radioButton;

    /**
     * Bits: 1 click listener, 2 checked, 4 prayer method, 8 full refresh set by invalidateAll.
     */
    public long mDirtyFlags;

    public PrayerMethodBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // One slot, holding the radio button.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        radioButton = (MaterialRadioButton) bindings[0];
        radioButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll overwrites the initial all-ones mask with the refresh bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void setChecked(Boolean checked) {
        this.mChecked = checked;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setPrayerMethod(PrayerMethod prayerMethod) {
        this.mPrayerMethod = prayerMethod;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Boolean checked;
        boolean checkedValue = false;
        android.view.View.OnClickListener clickListener;
        PrayerMethod prayerMethod;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String radioButtonText = null;
        clickListener = mClickListener;
        checked = mChecked;
        prayerMethod = mPrayerMethod;
        long clickListenerDirtyFlags = dirtyFlags & 9;
        // Masks: 9 is listener plus refresh, 10 is checked plus refresh, 12 is method plus
        // refresh. For example, after only setChecked the mask is 2, so just the checked state is
        // rewritten.
        long checkedDirtyFlags = dirtyFlags & 10;
        if (checkedDirtyFlags != 0) {
            // safeUnbox turns a null Boolean into false, so an unset checked flag renders
            // unchecked.
            checkedValue = ViewDataBinding.safeUnbox(checked);
        }
        long prayerMethodDirtyFlags = dirtyFlags & 12;
        // A null method leaves the text null, which clears the button label.
        if (prayerMethodDirtyFlags != 0 && prayerMethod != null) {
            radioButtonText = prayerMethod.getName();
        }
        if (checkedDirtyFlags != 0) {
            CompoundButtonBindingAdapter.setChecked(radioButton, checkedValue);
        }
        if (clickListenerDirtyFlags != 0) {
            radioButton.setOnClickListener(clickListener);
        }
        if (prayerMethodDirtyFlags != 0) {
            TextViewBindingAdapter.setText(radioButton, radioButtonText);
        }
    }
}
