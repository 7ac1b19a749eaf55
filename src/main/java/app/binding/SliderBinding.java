/*
 * Declares the abstract binding for a layout containing a Material Slider, holding the slider and
 * a bindable Integer value that subclasses push into it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

public abstract class SliderBinding extends ViewDataBinding {
    /**
     * Returns false for every id, so the value is set only through setValue.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @NonNull
    public final Slider slider;
    /**
     * Nullable, and null at first since the constructor leaves it unassigned.
     */
    @Bindable
    public Integer value;
    
    public SliderBinding(final Object bindingComponent, final View root, final int localFieldCount, final Slider slider) {
        super(bindingComponent, root, localFieldCount);
        this.slider = slider;
    }

    public abstract void setValue(@Nullable final Integer value);
}
