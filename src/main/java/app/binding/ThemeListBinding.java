/*
 * Binds a layout of a FrameLayout around the theme RecyclerView to ListBinding; with no variables,
 * each bind pass only clears the pending flag.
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

public class ThemeListBinding extends ListBinding {

    /**
     * Slot 1 of the two-element array from mapBindings receives the settings_theme_list view by
     * id; slot 0 holds the root container.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.settings_theme_list, 1);
    }
    
    @NonNull
    public final FrameLayout listContainer;
    public long dirtyFlags;
    
    public ThemeListBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, ThemeListBinding.VIEW_IDS));
    }
    
    /**
     * Clearing the container's tag removes the marker mapBindings read, and tagging root with this
     * binding lets it be looked up from the view later.
     */
    private ThemeListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView)bindings[1]);
        this.dirtyFlags = -1L;
        (this.listContainer = (FrameLayout)bindings[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works here, since executeBindings ignores which bit is set and
            // only zeroes them.
            this.dirtyFlags = 2L;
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
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
