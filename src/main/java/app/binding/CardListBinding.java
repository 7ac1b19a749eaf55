/*
 * Declares the abstract binding for a layout holding a card and a list, keeping the
 * MaterialCardView and RecyclerView and a bindable, nullable enabled flag whose setters each
 * subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import app.prayer.ui.adapter.PrayersViewModel;

public abstract class CardListBinding extends ViewDataBinding {
    /**
     * Returns false for every variable id, so values are never set by id; callers go through
     * setCategory and setEnabledState instead.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public static final int DEFAULT;
    @NonNull
    public final MaterialCardView card;
    @Bindable
    public Boolean enabled;
    @NonNull
    public final RecyclerView list;
    
    static {
        DEFAULT = 0;
    }
    
    public CardListBinding(final Object bindingComponent, final View root, final int localFieldCount, final MaterialCardView card, final RecyclerView list, final MaterialToolbar materialToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.list = list;
    }

    public abstract void setCategory(PrayersViewModel category);

    public abstract void setEnabledState(@Nullable final Boolean enabledState);

    /**
     * Returns the enabled field as it stands, which is null until something assigns it.
     */
    public Boolean getEnabledState() {
        return enabled;
    }
}
