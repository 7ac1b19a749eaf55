/*
 * Abstract binding base for a selectable row with a title, subtitle, selected flag and click
 * listener. These are kept as fields that SelectableRowBinding's setters assign, and each stays
 * null until set. Neither generic hook accepts anything, as both return false.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SelectableItemBinding extends ViewDataBinding {
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public Boolean selected;
    public String title;
    public String subtitle;
    public View.OnClickListener clickListener;

    public SelectableItemBinding(Object t, View root, int index) {
        super(t, root, index);
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String title);

    public abstract void setSelected(Boolean opening);

    public abstract void setClickListener(View.OnClickListener listener);
}
