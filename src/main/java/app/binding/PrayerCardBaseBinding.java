/*
 * Abstract binding base for the next-prayer card. It keeps the icon, prayer name and time views,
 * and the NextPrayerViewModel that a subclass's setPrayerItem stores. setViewModel and
 * getViewModel are aliases over that same field, so either name binds the card.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.nextprayer.ui.NextPrayerViewModel;

public abstract class PrayerCardBaseBinding extends ViewDataBinding {
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final ImageView icon;
    public final TextView nameView;
    public final TextView timeView;
    public NextPrayerViewModel prayerItem;
    public static final int DEFAULT_INDEX = 0;

    public PrayerCardBaseBinding(Object t, View root, int index, LinearLayout left, LinearLayout right, ImageView icon, TextView nameView, TextView timeView) {
        super(t, root, index);
        this.icon = icon;
        this.nameView = nameView;
        this.timeView = timeView;
    }

    public abstract void setPrayerItem(NextPrayerViewModel prayerItem);

    public NextPrayerViewModel getViewModel() {
        return prayerItem;
    }

    /**
     * Routes through the abstract setter, so the subclass's flagging and rebind also run when this
     * name is used.
     */
    public void setViewModel(NextPrayerViewModel viewModel) {
        setPrayerItem(viewModel);
    }
}
