/*
 * Declares the abstract binding for a progress row: it holds the FrameLayout container, the row's
 * RelativeLayout and a CircularProgressView, plus a bindable click handler and IxrotixProgress
 * item that subclasses set through the abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.guilhe.views.CircularProgressView;

import app.ixrotix.list.IxrotixProgress;

public abstract class ProgressBinding extends ViewDataBinding {
    /**
     * Returns false for every id; values arrive through setClickHandler and setItem instead.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * Returning false means no observed field change ever asks for a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public static final int DEFAULT;
    @Bindable
    public View.OnClickListener clickHandler;
    @NonNull
    public final FrameLayout container;
    @Bindable
    public IxrotixProgress item;
    @NonNull
    public final CircularProgressView progressView;
    @NonNull
    public final RelativeLayout rowLayout;
    
    static {
        DEFAULT = 0;
    }
    
    /**
     * A subclass must pass the views in this parameter order, since container, rowLayout and
     * progressView are assigned by position.
     */
    public ProgressBinding(final Object bindingComponent, final View root, final int localFieldCount, final ConstraintLayout constraintLayout, final FrameLayout container, final RelativeLayout rowLayout, final CircularProgressView progressView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.rowLayout = rowLayout;
        this.progressView = progressView;
    }

    public abstract void setClickHandler(@Nullable final View.OnClickListener clickHandler);

    public abstract void setItem(@Nullable final IxrotixProgress item);
}
