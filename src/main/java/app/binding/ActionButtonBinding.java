/*
 * Abstract data-binding base for a layout with a MaterialButton. It keeps the button, plus the
 * checked state, label and click listener as public fields. Concrete subclasses supply the
 * setters, and the getters only read the fields back, so each getter returns null until something
 * assigns that field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActionButtonBinding extends ViewDataBinding {
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final MaterialButton button;
    public Boolean mChecked;
    public String mLabel;
    public View.OnClickListener mClickListener;

    public static final int DEFAULT_INDEX = 0;


    public ActionButtonBinding(
            Object t,
            View root,
            int index,
            TextInputEditText input,
            MaterialButton button
    ) {
        super(t, root, index);
        this.button = button;
    }

    public abstract void setChecked(Boolean checked);

    public abstract void setLabel(String label);

    public abstract void setClickListener(View.OnClickListener listener);

    public Boolean getChecked() {
        return mChecked;
    }

    public String getLabel() {
        return mLabel;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
