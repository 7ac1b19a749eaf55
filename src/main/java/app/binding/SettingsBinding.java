/*
 * Keeps references to every view and nested binding of the settings screen and declares a bindable
 * click handler and Setting whose setters subclasses implement. The constructor only stores what
 * it is given; pushing values into the views happens in the subclass's executeBindings.
 */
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
 * Base for the settings screen: toolbar, four link icons and nested switch and selectable
 * item bindings.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    /**
     * Returns false for every id; the click handler and setting are set through their typed
     * setters.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * No observed field change ever requests a rebind from this base.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public static final int DEFAULT;
    /**
     * Neither clickHandler nor setting is assigned by the constructor, so both hold null until
     * set.
     */
    @Bindable
    public View.OnClickListener clickHandler;
    @NonNull
    public final ImageView settingsGooglePlay;
    /**
     * Entries with a switch or a selectable row are held as SwitchBinding and
     * SelectableItemBinding objects rather than as views.
     */
    @NonNull
    public final SwitchBinding settingsEnglishNumbers;
    @NonNull
    public final ImageView settingsFacebook;
    @NonNull
    public final ImageView settingsShare;
    @NonNull
    public final SwitchBinding settingsReadingVibrate;
    @NonNull
    public final ImageView settingsEmail;
    @NonNull
    public final SwitchBinding settingsTextVocalized;
    @NonNull
    public final SwitchBinding settingsLocationAuto;
    @NonNull
    public final SelectableItemBinding settingsLocationCity;
    @NonNull
    public final SelectableItemBinding settingsPrayerAthan;
    @NonNull
    public final SelectableItemBinding settingsPrayerMethod;
    @NonNull
    public final SwitchBinding settingsPrayerMethodAuto;
    @NonNull
    public final SwitchBinding settingsReadingAutoScroll;
    @NonNull
    public final SwitchBinding settingsReadingScreenOn;
    @NonNull
    @Bindable
    public Setting setting;
    @NonNull
    public final SwitchBinding settingsReadingSound;
    @NonNull
    public final MaterialToolbar toolbar;
    
    static {
        DEFAULT = 0;
    }
    
    /**
     * Arguments are matched by position and many neighbours share a type (ImageView,
     * SwitchBinding, SelectableItemBinding), so swapping two of them still compiles and silently
     * wires a field to the wrong entry; the order also differs from the field order.
     */
    public SettingsBinding(final Object bindingComponent, final View root, final int localFieldCount, final MaterialToolbar toolbar, final ImageView settingsGooglePlay, final SwitchBinding settingsEnglishNumbers, final ImageView settingsFacebook, final ImageView settingsShare, final SwitchBinding settingsLocationAuto, final SelectableItemBinding settingsLocationCity, final MaterialCardView materialCardView, final SelectableItemBinding settingsPrayerAthan, final SelectableItemBinding settingsPrayerMethod, final SwitchBinding settingsPrayerMethodAuto, final MaterialCardView materialCardView2, final SwitchBinding settingsReadingAutoScroll, final SwitchBinding settingsReadingScreenOn, final SwitchBinding settingsReadingSound, final SwitchBinding settingsReadingVibrate, final ImageView settingsEmail, final SwitchBinding settingsTextVocalized) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.settingsGooglePlay = settingsGooglePlay;
        this.settingsEnglishNumbers = settingsEnglishNumbers;
        this.settingsFacebook = settingsFacebook;
        this.settingsShare = settingsShare;
        this.settingsLocationAuto = settingsLocationAuto;
        this.settingsLocationCity = settingsLocationCity;
        this.settingsPrayerAthan = settingsPrayerAthan;
        this.settingsPrayerMethod = settingsPrayerMethod;
        this.settingsPrayerMethodAuto = settingsPrayerMethodAuto;
        this.settingsReadingAutoScroll = settingsReadingAutoScroll;
        this.settingsReadingScreenOn = settingsReadingScreenOn;
        this.settingsReadingSound = settingsReadingSound;
        this.settingsReadingVibrate = settingsReadingVibrate;
        this.settingsTextVocalized = settingsTextVocalized;
        this.settingsEmail = settingsEmail;
    }

    /**
     * Declared abstract, so each subclass decides how the handler is stored and when the views are
     * refreshed.
     */
    public abstract void setClickHandler(@Nullable final View.OnClickListener clickHandler);

    public abstract void setSetting(@NonNull final Setting setting);
}
