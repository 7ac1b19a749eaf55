/*
 * Concrete banner binding: it maps the inflated views once, tags the root view with itself, and
 * tracks pending work in a bit mask that invalidateAll sets and executeBindings clears. Here
 * executeBindings only clears the mask and sets no view property, so after each pass
 * hasPendingBindings reports false.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.network.prompt.BaseAction;

import com.dorrano.hisnulmuslim.R;
import com.sergivonavi.materialbanner.Banner;

public class BannerLayoutBinding extends BannerBinding {
    /**
     * Maps the banner's view id to slot 1 of the array that mapBindings fills; slot 0 holds the
     * root FrameLayout.
     */
    public final static SparseIntArray viewIds = new SparseIntArray();
    public final FrameLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to the
     * single full-rebind bit 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.banner, 1);
    }

    public BannerLayoutBinding(DataBindingComponent t, View view) {
        this(t, view, ViewDataBinding.mapBindings(t, view, 2, null, viewIds));
    }

    // Receives the views mapped once by the public constructor
    private BannerLayoutBinding(DataBindingComponent t, View view, Object[] resp) {
        super(t, view, 0, (Banner) resp[1]);
        rootLayout = (FrameLayout) resp[0];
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setBannerItem(final BaseAction opening) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
