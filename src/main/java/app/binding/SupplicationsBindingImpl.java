/*
 * Binds the supplications screen. A header layout is included as a child binding and receives the
 * category name as its label, while the pager is only looked up and never bound here. A name
 * change sets a bit and requests a rebind; executeBindings forwards the name when needed, then
 * runs the header's own pending bindings.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrano.hisnulmuslim.R;
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Category;

public class SupplicationsBindingImpl extends SupplicationsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final TitleBinding headerBinding;
    public final LinearLayout rootLayout;

    public long mDirtyFlags;

    static {
        // Three slots: 0 the root layout, 1 the included header, 2 the pager found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"header_big_with_toolbar"}, new int[]{1}, new int[]{R.layout.header_big_with_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.supplications_pager, 2);
    }

    public SupplicationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SupplicationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewPager2) bindings[2]);
        mDirtyFlags = -1L;
        headerBinding = (TitleBinding) bindings[1];
        // Registering the header as a contained binding routes its rebind requests through this
        // binding.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The header is invalidated too, so a full refresh reaches the included layout.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending work for the whole screen.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setCategoryName(String CategoryName) {
        mCategoryName = CategoryName;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void setCategory(Category category) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String categoryName = mCategoryName;
        // Mask 6 is the name bit 2 plus the refresh bit 4.
        if ((dirtyFlags & 6) != 0) {
            headerBinding.setLabel(categoryName);
        }
        // Runs after setLabel, so the header renders the new label in this same pass.
        executeBindingsOn(headerBinding);
    }
}
