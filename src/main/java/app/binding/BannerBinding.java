/*
 * Abstract binding base for a layout holding a Banner view, which it keeps for subclasses and
 * callers; subclasses take a BaseAction through setBannerItem. Both generic hooks return false, so
 * no variable is set by id and no observed field triggers a rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.network.prompt.BaseAction;

import com.sergivonavi.materialbanner.Banner;

public abstract class BannerBinding extends ViewDataBinding {
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static final int DEFAULT_INDEX = 0;
    public final Banner banner;

    public BannerBinding(Object t, View root, int index, Banner banner) {
        super(t, root, index);
        this.banner = banner;
    }

    public abstract void setBannerItem(BaseAction bannerItem);
}
