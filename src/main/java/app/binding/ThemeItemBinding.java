/*
 * Declares the binding for one theme swatch, holding the ThemeItem and the click listener that a
 * subclass renders. Values go in only through the two abstract setters.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.prayer.settings.ThemeItem;

public abstract class ThemeItemBinding extends ViewDataBinding {
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Always reports the variable as unhandled, so binding by id does nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public static final int DEFAULT_VALUE;

    public ThemeItem mThemeHolder;
    public View.OnClickListener mClickListener;

    static {
        DEFAULT_VALUE = 0;
    }

    public ThemeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setThemeHolder(ThemeItem themeHolder);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
