/*
 * Declares the abstract binding for a toolbar with a title TextView, holding both views plus a
 * bindable title and click handler that subclasses apply in their bind pass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class TitleToolbarBinding extends ViewDataBinding {
    /**
     * Returns false for every id, so title and handler are set only through setTitle and
     * setClickHandler.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * No observed field change triggers a rebind from this base.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Bindable
    public View.OnClickListener clickHandler;
    @Bindable
    public String title;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialToolbar toolbar;
    
    public TitleToolbarBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView titleText, final MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    public abstract void setClickHandler(@Nullable final View.OnClickListener clickHandler);

    public abstract void setTitle(@Nullable final String title);
}
