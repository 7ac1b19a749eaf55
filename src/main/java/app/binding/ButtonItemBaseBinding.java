/*
 * Abstract base for the mode button binding; it holds the item and the click listener that the
 * subclass reads in its rebind pass. Values reach these fields only through the typed setters.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.prayer.settings.ModeModel;

public abstract class ButtonItemBaseBinding extends ViewDataBinding {
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false means no variable can be set by id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind here.
        return false;
    }


    public static final int DEFAULT;
    public ModeModel mItem;
    public View.OnClickListener mClickListener;

    static {
        DEFAULT = 0;
    }

    public ButtonItemBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setItem(ModeModel item);
}
