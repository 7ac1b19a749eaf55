/*
 * Binds a screen that shows either a card holding the prayers list or an icon, depending on a
 * nullable enabled flag. setEnabledState stores the flag, sets bit 0x4 and requests a rebind;
 * invalidateAll sets 0x8 for everything, and executeBindings sets both visibilities whenever
 * either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.dorrano.hisnulmuslim.R;

import app.prayer.ui.adapter.PrayersViewModel;

public class PrayersListBinding extends CardListBinding {

    /**
     * Slots 3 and 4 of the five-element mapBindings array receive the toolbar and the prayers list
     * by id; slots 0 to 2 hold the root, the card and the icon.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.toolbar, 3);
        PrayersListBinding.VIEW_IDS.put(R.id.prayers_list, 4);
    }
    
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    
    public PrayersListBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, PrayersListBinding.VIEW_IDS));
    }
    
    /**
     * bindings[4] and bindings[3] are passed as list and toolbar to match CardListBinding's
     * parameter order, which differs from their slot order.
     */
    private PrayersListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView)bindings[1], (RecyclerView)bindings[4], (MaterialToolbar)bindings[3]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)bindings[0]).setTag((Object)null);
        this.iconView = (ImageView)bindings[2];
        this.iconView.setTag((Object)null);
        this.card.setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // 0x8 falls inside the 0xC mask in executeBindings, so the first pass sets both
        // visibilities even before setEnabledState is called.
        synchronized (this) {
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
    public void setCategory(@Nullable final PrayersViewModel category) {
    }
    
    @Override
    public void setEnabledState(@Nullable final Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean mEnabled = this.enabled;
        int visibility = 0;
        final long n = dirtyFlags & 0xCL;
        int visibility2;
        if (n != 0L) {
            // A null enabled unboxes to false, so before any value is set the first pass hides the
            // card and shows the icon.
            final boolean b = ViewDataBinding.safeUnbox(mEnabled);
            if (n != 0L) {
                if (b) {
                    dirtyFlags = dirtyFlags | 0x20L | 128L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x10L | 64L;
                }
            }
            // The card shows when enabled, the icon otherwise
            visibility2 = b ? 0 : 8;
            if (b) {
                visibility = 8;
            }
        }
        else {
            visibility2 = 0;
        }
        // Skipped when neither bit is set, so a rebind with nothing dirty leaves both views as
        // they were and the default visibilities above are never applied.
        if ((dirtyFlags & 0xCL) != 0x0L) {
            this.iconView.setVisibility(visibility);
            this.card.setVisibility(visibility2);
        }
    }
}
