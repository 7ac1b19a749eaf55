/*
 * Binds an Integer value to a Slider inside a FrameLayout. setValue stores it, sets 0x1 and
 * requests a rebind; invalidateAll sets 0x2, and executeBindings writes the value to the slider as
 * a float when either bit is set.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.dorrano.hisnulmuslim.R;

public class SliderItemBinding extends SliderBinding {

    @NonNull
    public final FrameLayout container;
    public long mDirtyFlags;
    
    public SliderItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // No id map is passed, so both views come from the layout's binding tags: slot 0 is the
        // container and slot 1 the slider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    
    private SliderItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (Slider)bindings[1]);
        this.mDirtyFlags = -1L;
        (this.container = (FrameLayout)bindings[0]).setTag((Object)null);
        this.slider.setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Integer mValue = this.value;
        // A null value sets the slider to 0; otherwise the Integer is converted, so 40 becomes
        // 40.0f.
        int safeUnbox = 0;
        final long n = mDirtyFlags & 0x3L;
        if (n != 0L && mValue != null) {
            safeUnbox = ViewDataBinding.safeUnbox(mValue);
        }
        // The slider is written only when the value or everything is dirty, so an empty rebind
        // leaves a position the user dragged in place.
        if (n != 0x0L) {
            this.slider.setValue((float)safeUnbox);
        }
    }
    
    @Override
    public void setValue(@Nullable final Integer value) {
        this.value = value;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }
}
