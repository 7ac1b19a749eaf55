/*
 * Abstract binding base for a row with a SwitchMaterial. It holds the switch, plus the enabled,
 * checked and title values that subclass setters store, and the Boolean fields stay null until
 * set. Both generic hooks return false, so values come only through the typed setters.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchBinding extends ViewDataBinding {
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final SwitchMaterial switchView;
    public Boolean enabled;
    public String title;
    public Boolean checked;

    public SwitchBinding(Object t, View root, int index, SwitchMaterial switchView) {
        super(t, root, index);
        this.switchView = switchView;
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setChecked(Boolean checked);

    public abstract void setTitle(String title);
}
