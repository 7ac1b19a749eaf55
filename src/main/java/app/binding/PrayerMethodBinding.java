/*
 * Declares the binding for one prayer-method row, holding the method, a checked flag and a click
 * listener that a subclass renders. The getters return whatever the setters last stored.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerMethod;

public abstract class PrayerMethodBinding extends ViewDataBinding {
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Always reports the variable as unhandled; values go in only through setChecked,
        // setPrayerMethod and setClickListener.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public static final int DEFAULT_VALUE;

    public PrayerMethod mPrayerMethod;
    public View.OnClickListener mClickListener;
    /**
     * Boxed, so it is null until setChecked is called; the subclass renders null as unchecked.
     */
    public Boolean mChecked;

    static {
        DEFAULT_VALUE = 0;
    }

    public PrayerMethodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setChecked(Boolean checked);

    public abstract void setPrayerMethod(PrayerMethod prayerMethod);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public PrayerMethod getPrayerMethod() {
        return mPrayerMethod;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public Boolean getChecked() {
        return mChecked;
    }
}
