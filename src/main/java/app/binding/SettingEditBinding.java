/*
 * Abstract binding base for a form with two text inputs bound to a Setting. It keeps both inputs
 * passed by the subclass and the Setting that setSetting stores. Both generic hooks return false,
 * so the Setting is supplied only through the typed setter.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

public abstract class SettingEditBinding extends ViewDataBinding {
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public Setting setting;

    public SettingEditBinding(
            Object t,
            View root,
            int index,
            TextInputEditText firstInput,
            TextInputEditText secondInput
    ) {
        super(t, root, index);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

    public abstract void setSetting(Setting setting);
}
