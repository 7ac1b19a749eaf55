/*
 * Binds a layout of a FrameLayout root around a RecyclerView, handing the list to
 * PagedRecyclerBinding; with no bindable variables, a bind pass only clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrano.hisnulmuslim.R;

public class FontListBinding extends PagedRecyclerBinding {

    /**
     * Slot 1 of the two-element array from mapBindings receives the settings_font_list view by id;
     * the root takes slot 0.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.settings_font_list, 1);
    }
    
    public long dirtyFlags;
    @NonNull
    public final FrameLayout rootLayout;
    
    public FontListBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, FontListBinding.VIEW_IDS));
    }
    
    private FontListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView)bindings[1]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (FrameLayout)bindings[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    /**
     * The single bit 1 stands for everything; hasPendingBindings stays true from here until
     * executeBindings runs and zeroes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    /**
     * There are no views to update, so clearing the flags is the whole pass.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
