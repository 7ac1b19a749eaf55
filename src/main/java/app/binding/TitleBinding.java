/*
 * Abstract base for header bindings that carry an icon, a title text and a label string, which
 * subclasses apply in their rebind pass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public abstract class TitleBinding extends ViewDataBinding {
    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable can be set by id, so the label reaches the binding only through setLabel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public final AppCompatImageView mIcon;
    public final TextView mTitleText;
    public String mLabel;

    /**
     * Of the views passed in, only the icon and the title are kept in fields; the toolbar, its
     * wrapper and the header background are accepted but not stored here.
     */
    public TitleBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon, TextView titleText, MaterialToolbar toolbar, MaterialCardView toolbarWrapper, AppCompatImageView headerBackground) {
        super(bindingComponent, root, localFieldCount);
        this.mIcon = icon;
        this.mTitleText = titleText;
    }

    public abstract void setLabel(String label);
}
