/*
 * Declares the binding for one prayer row. It keeps the action button, icon and title view
 * captured at construction, and a subclass stores and renders the view model and click listener.
 * Data goes in only through the two abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.prayer.ui.adapter.PrayerItemViewModel;

public abstract class PrayerItemBinding extends ViewDataBinding {
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Always reports the variable as unhandled, so setting a value by id does nothing; the
        // typed setters are the only way in.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public static final int DEFAULT_VALUE;

    public PrayerItemViewModel mPrayerItem;
    public View.OnClickListener mClickListener;
    public final ImageButton actionButton;
    public final AppCompatImageView iconView;
    public final TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public PrayerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton actionButton, AppCompatImageView iconView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setPrayerItem(PrayerItemViewModel prayerItem);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
