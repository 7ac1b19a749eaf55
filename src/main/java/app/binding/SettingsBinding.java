package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

/**
 * Base for the settings screen: toolbar, back icon, three icons and nested switch and selectable
 * item bindings.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public static final int DEFAULT;
    @Bindable
    public View.OnClickListener clickHandler;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final SwitchBinding settingsItem1;
    @NonNull
    public final ImageView settingsIcon1;
    @NonNull
    public final ImageView settingsIcon2;
    @NonNull
    public final SwitchBinding settingsItem10;
    @NonNull
    public final ImageView settingsIcon3;
    @NonNull
    public final SwitchBinding settingsItem11;
    @NonNull
    public final SwitchBinding settingsItem2;
    @NonNull
    public final SelectableItemBinding settingsItem3;
    @NonNull
    public final SelectableItemBinding settingsItem4;
    @NonNull
    public final SelectableItemBinding settingsItem5;
    @NonNull
    public final SwitchBinding settingsItem6;
    @NonNull
    public final SwitchBinding settingsItem7;
    @NonNull
    public final SwitchBinding settingsItem8;
    /**
     * Marked non-null, and setSetting requires non-null, unlike the nullable click handler.
     */
    @NonNull
    @Bindable
    public Setting setting;
    @NonNull
    public final SwitchBinding settingsItem9;
    @NonNull
    public final MaterialToolbar toolbar;
    
    static {
        DEFAULT = 0;
    }
    
    /**
     * The two card views are taken only to match the generated signature and are not stored.
     */
    public SettingsBinding(final Object o, final View view, final int n, final MaterialToolbar toolbar, final ImageView backIcon, final SwitchBinding settingsItem1, final ImageView settingsIcon1, final ImageView settingsIcon2, final SwitchBinding settingsItem2, final SelectableItemBinding settingsItem3, final MaterialCardView materialCardView, final SelectableItemBinding settingsItem4, final SelectableItemBinding settingsItem5, final SwitchBinding settingsItem6, final MaterialCardView materialCardView2, final SwitchBinding settingsItem7, final SwitchBinding settingsItem8, final SwitchBinding settingsItem9, final SwitchBinding settingsItem10, final ImageView settingsIcon3, final SwitchBinding settingsItem11) {
        super(o, view, n);
        this.toolbar = toolbar;
        this.backIcon = backIcon;
        this.settingsItem1 = settingsItem1;
        this.settingsIcon1 = settingsIcon1;
        this.settingsIcon2 = settingsIcon2;
        this.settingsItem2 = settingsItem2;
        this.settingsItem3 = settingsItem3;
        this.settingsItem4 = settingsItem4;
        this.settingsItem5 = settingsItem5;
        this.settingsItem6 = settingsItem6;
        this.settingsItem7 = settingsItem7;
        this.settingsItem8 = settingsItem8;
        this.settingsItem9 = settingsItem9;
        this.settingsItem10 = settingsItem10;
        this.settingsItem11 = settingsItem11;
        this.settingsIcon3 = settingsIcon3;
    }

    public abstract void setClickHandler(@Nullable final View.OnClickListener p0);

    public abstract void setSetting(@NonNull final Setting p0);
}
