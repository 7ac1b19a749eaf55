/*
 * Declares the binding for the supplications screen, which holds a pager view and a category name
 * that a subclass passes on to an included header.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Category;

public abstract class SupplicationsBinding extends ViewDataBinding {
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Always reports the variable as unhandled; the name must be set through setCategoryName.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public static final int DEFAULT_VALUE;

    public String mCategoryName;

    public final ViewPager2 supplicationsPager;

    static {
        DEFAULT_VALUE = 0;
    }

    public SupplicationsBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 supplicationsPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.supplicationsPager = supplicationsPager;
    }

    public abstract void setCategoryName(String categoryName);

    public abstract void setCategory(Category category);

    public String getCategoryName() {
        return mCategoryName;
    }
}
