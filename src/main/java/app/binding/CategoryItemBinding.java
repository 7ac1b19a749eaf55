/*
 * Declares the binding for one category row. It keeps the container, favourite and icon views
 * captured at construction, and a subclass stores and renders the category, icon and click
 * listener. Data enters only through the three abstract setters, because the generic by-id path
 * accepts nothing.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Category;

public abstract class CategoryItemBinding extends ViewDataBinding {
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Always reports the variable as unhandled, so setting a value by id has no effect; the
        // typed setters below are the only way in.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public static final int DEFAULT_VALUE;

    public Category mCategory;
    public Drawable mIcon;
    public View.OnClickListener mClickListener;
    public final FrameLayout containerView;
    public final ImageView favoriteView;
    public final AppCompatImageView iconView;

    static {
        DEFAULT_VALUE = 0;
    }

    public CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerView, ImageView favoriteView, AppCompatImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
        this.favoriteView = favoriteView;
        this.iconView = iconView;
    }

    public abstract void setCategory(Category category);

    public abstract void setIcon(Drawable icon);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
