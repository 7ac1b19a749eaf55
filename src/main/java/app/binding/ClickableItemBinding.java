/*
 * Abstract binding base for a clickable row bound to a FontItem. It holds the item and the click
 * listener as fields that subclass setters assign and read when they rebind, and it keeps no view
 * references of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.prayer.settings.FontItem;

public abstract class ClickableItemBinding extends ViewDataBinding {
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FontItem item;
    public View.OnClickListener clickListener;
    public static final int DEFAULT_INDEX = 0;

    public ClickableItemBinding(Object t, View root, int index) {
        super(t, root, index);
    }

    public abstract void setItem(FontItem item);

    public abstract void setClickListener(View.OnClickListener listener);
}
