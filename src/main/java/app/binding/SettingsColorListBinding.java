/*
 * Binding for a frame that holds the RecyclerView with id settings_color_list. It maps the root
 * and the list once and passes the list to RecyclerViewBinding. It binds no values, so
 * executeBindings only clears the flag that invalidateAll set, after which hasPendingBindings
 * reports false.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrano.hisnulmuslim.R;

public class SettingsColorListBinding extends RecyclerViewBinding {
    public final FrameLayout rootLayout;
    public final static SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Places the list found by that id at slot 1 of the two-slot array; slot 0 is the root
        // frame.
        viewIds.put(R.id.settings_color_list, 1);
    }

    public SettingsColorListBinding(DataBindingComponent t, View view) {
        this(t, view, ViewDataBinding.mapBindings(t, view, 2, null, viewIds));
    }

    // Receives the views mapped once by the public constructor
    private SettingsColorListBinding(DataBindingComponent t, View view, Object[] values) {
        super(t, view, 0, (RecyclerView) values[1]);
        rootLayout = (FrameLayout) values[0];
        rootLayout.setTag(null);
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
