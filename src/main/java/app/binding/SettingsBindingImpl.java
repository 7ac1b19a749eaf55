/*
 * Binds the settings screen, a set of sections filled with included row layouts, to a Setting
 * object and one click handler. setSetting and setClickHandler store their values on the base
 * class, mark a dirty bit and request a rebind. executeBindings then reads every field of the
 * setting once, pushes checked states, subtitles and enablement into the included row bindings,
 * and attaches the handler to the link rows. Last, it runs each child binding's own pending pass.
 * invalidateAll marks the initial-pass bit, which adds the fixed titles and enabled flags, and it
 * also invalidates every child so the whole tree rebinds together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.dorrano.hisnulmuslim.R;
import com.dorrano.hisnulmuslim.modules.prayer.entity.City;
import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerAthan;
import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerMethod;
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

/**
 * Binding for the settings screen. Each bit of mDirtyFlags marks one input to rebind: 0x800 is the
 * setting, 0x1000 is the click handler, and 0x2000 is the full initial pass set by invalidateAll().
 */
public class SettingsBindingImpl extends SettingsBinding {

    /**
     * Describes which row layouts are included under which parent slot, so that mapBindings places
     * their bindings in slots 11 to 26.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without binding tags, found by id: the toolbar at 27 and two cards at 28 and 29.
     */
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout mSectionTop;
    public final LinearLayout mSectionReading;
    public final TextView mVersionText;
    public final RecyclerViewBinding mColorRow;
    public final ListBinding mThemeRow;
    public final LinearLayout mSectionPrayer;
    public final SliderBinding mTextPercentRow;
    public final PagedRecyclerBinding mTextFontRow;
    public final LinearLayout mSectionSwitches;
    public final LinearLayout mSectionDropdown;
    public final SettingEditBinding mAnglesRow;
    public final LinearLayout mSectionOther;
    public long mDirtyFlags;

    static {
        // The thirty slots match the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // Parent slot 1, mSectionReading, includes the color and theme rows at slots 11 and 12.
        // The calls below map slots 2 to 5 the same way. The same switch layout appears several
        // times, and each copy gets its own slot.
        sIncludes.setIncludes(1, new String[]{"settings_row_color", "settings_row_theme"},
                new int[] {11, 12},
                new int[] {R.layout.settings_row_color,
                        R.layout.settings_row_theme});
        sIncludes.setIncludes(2, new String[]{"settings_row_text_percent", "settings_row_text_font", "settings_row_switch", "settings_row_switch"},
                new int[] {13, 14, 15, 16},
                new int[] {R.layout.settings_row_text_percent,
                        R.layout.settings_row_text_font,
                        R.layout.settings_row_switch,
                        R.layout.settings_row_switch});
        sIncludes.setIncludes(3, new String[]{"settings_row_switch", "settings_row_switch", "settings_row_switch", "settings_row_switch"},
                new int[] {17, 18, 19, 20},
                new int[] {R.layout.settings_row_switch,
                        R.layout.settings_row_switch,
                        R.layout.settings_row_switch,
                        R.layout.settings_row_switch});
        sIncludes.setIncludes(4, new String[]{"settings_row_dropdown", "settings_row_switch", "settings_row_dropdown", "settings_row_prayer_angles"},
                new int[] {21, 22, 23, 24},
                new int[] {R.layout.settings_row_dropdown,
                        R.layout.settings_row_switch,
                        R.layout.settings_row_dropdown,
                        R.layout.settings_row_prayer_angles});
        sIncludes.setIncludes(5, new String[]{"settings_row_switch", "settings_row_dropdown"},
                new int[] {25, 26},
                new int[] {R.layout.settings_row_switch,
                        R.layout.settings_row_dropdown});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_toolbar, 27);
        sViewsWithIds.put(R.id.settings_reading, 28);
        sViewsWithIds.put(R.id.settings_prayer, 29);
    }

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 10 are tagged views, 11 to 26 are included row bindings, and 27 to 29 are the
        // views found only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven is passed as the local field count; the bits this class sets itself begin at
        // 0x800, just above the eleven lowest bits.
        super(bindingComponent, root, 11
                , (MaterialToolbar) bindings[27]
                , (ImageView) bindings[7]
                , (SwitchBinding) bindings[16]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (SwitchBinding) bindings[25]
                , (SelectableItemBinding) bindings[26]
                , (MaterialCardView) bindings[29]
                , (SelectableItemBinding) bindings[21]
                , (SelectableItemBinding) bindings[23]
                , (SwitchBinding) bindings[22]
                , (MaterialCardView) bindings[28]
                , (SwitchBinding) bindings[17]
                , (SwitchBinding) bindings[20]
                , (SwitchBinding) bindings[19]
                , (SwitchBinding) bindings[18]
                , (ImageView) bindings[9]
                , (SwitchBinding) bindings[15]
                );
        // Every bit starts set, but invalidateAll() at the end of this constructor replaces it with only the
        // initial-pass bit.
        this.mDirtyFlags = -1L;
        this.mSectionTop = (LinearLayout) bindings[0];
        this.mSectionTop.setTag(null);
        this.mSectionReading = (LinearLayout) bindings[1];
        this.mSectionReading.setTag(null);
        this.mVersionText = (TextView) bindings[10];
        this.mVersionText.setTag(null);
        this.mColorRow = (RecyclerViewBinding) bindings[11];
        if(this.mColorRow != null) {
            // Registers the row binding as contained in this one; the null check allows a slot
            // that holds no binding.
            this.setContainedBinding(mColorRow);
        }
        this.mThemeRow = (ListBinding) bindings[12];
        if(this.mThemeRow != null) {
            this.setContainedBinding(mThemeRow);
        }
        this.mSectionPrayer = (LinearLayout) bindings[2];
        this.mSectionPrayer.setTag(null);
        this.mTextPercentRow = (SliderBinding) bindings[13];
        if(this.mTextPercentRow != null) {
            this.setContainedBinding(mTextPercentRow);
        }
        this.mTextFontRow = (PagedRecyclerBinding) bindings[14];
        if(this.mTextFontRow != null) {
            this.setContainedBinding(mTextFontRow);
        }
        this.mSectionSwitches = (LinearLayout) bindings[3];
        this.mSectionSwitches.setTag(null);
        this.mSectionDropdown = (LinearLayout) bindings[4];
        this.mSectionDropdown.setTag(null);
        this.mAnglesRow = (SettingEditBinding) bindings[24];
        if(this.mAnglesRow != null) {
            this.setContainedBinding(mAnglesRow);
        }
        this.mSectionOther = (LinearLayout) bindings[5];
        this.mSectionOther.setTag(null);
        // Plain views such as this link row only need their binding tag cleared, while row
        // bindings are registered as children.
        this.settingsGooglePlay.setTag(null);
        if(this.settingsEnglishNumbers != null) {
            this.setContainedBinding(settingsEnglishNumbers);
        }
        this.settingsFacebook.setTag(null);
        this.settingsShare.setTag(null);
        if(this.settingsLocationAuto != null) {
            this.setContainedBinding(settingsLocationAuto);
        }
        if(this.settingsLocationCity != null) {
            this.setContainedBinding(settingsLocationCity);
        }
        if(this.settingsPrayerAthan != null) {
            this.setContainedBinding(settingsPrayerAthan);
        }
        if(this.settingsPrayerMethod != null) {
            this.setContainedBinding(settingsPrayerMethod);
        }
        if(this.settingsPrayerMethodAuto != null) {
            this.setContainedBinding(settingsPrayerMethodAuto);
        }
        if(this.settingsReadingAutoScroll != null) {
            this.setContainedBinding(settingsReadingAutoScroll);
        }
        if(this.settingsReadingScreenOn != null) {
            this.setContainedBinding(settingsReadingScreenOn);
        }
        if(this.settingsReadingSound != null) {
            this.setContainedBinding(settingsReadingSound);
        }
        if(this.settingsReadingVibrate != null) {
            this.setContainedBinding(settingsReadingVibrate);
        }
        this.settingsEmail.setTag(null);
        if(this.settingsTextVocalized != null) {
            this.setContainedBinding(settingsTextVocalized);
        }
        // Storing the binding under R.id.dataBinding lets the library recover this instance from
        // the screen's root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Setting setting = this.setting;
        View.OnClickListener clickHandler = this.clickHandler;
        String methodName = null;
        // 0x800 or 0x2000: the setting changed or this is the initial pass.
        long settingFlags = dirtyFlags & 0x2800L;
        boolean readingVibrate;
        boolean readingSound;
        boolean prayerMethodAuto;
        boolean readingAutoScroll;
        boolean textVocalized;
        boolean locationAuto;
        boolean englishNumbers;
        int textPercent;
        boolean readingScreenOn;
        boolean prayerMethodEnabled;
        boolean cityEnabled;
        String athanLabel;
        int anglesVisibility;
        String cityName;
        if(settingFlags != 0L) {
            City city;
            PrayerAthan athan;
            PrayerMethod method;
            // With a null setting, every switch reads unchecked, the text percent becomes 0, and
            // the city, athan and method subtitles become null.
            if(setting != null) {
                readingVibrate = setting.isReadingVibrate();
                readingSound = setting.isReadingSound();
                prayerMethodAuto = setting.isPrayerMethodAuto();
                city = setting.getCity();
                readingAutoScroll = setting.isReadingAutoScroll();
                textVocalized = setting.isTextVocalized();
                athan = setting.getPrayerAthan();
                locationAuto = setting.isLocationAuto();
                englishNumbers = setting.isEnglishNumbers();
                method = setting.getPrayerMethod();
                textPercent = setting.getTextPercent();
                readingScreenOn = setting.isReadingScreenOn();
            }
            else {
                city = null;
                athan = null;
                method = null;
                readingVibrate = false;
                readingSound = false;
                prayerMethodAuto = false;
                readingAutoScroll = false;
                textVocalized = false;
                locationAuto = false;
                englishNumbers = false;
                textPercent = 0;
                readingScreenOn = false;
            }
            // The manual method and city pickers are selectable only while their automatic switch
            // is off; for example, with locationAuto true the city row gets setSelected(false).
            prayerMethodEnabled = !prayerMethodAuto;
            cityEnabled = !locationAuto;
            cityName = city == null ? null : city.getName();
            // A missing athan is formatted as id 0 in the label below.
            long athanId = athan == null ? 0L : athan.getId();
            boolean customMethod;
            if(method != null) {
                methodName = method.getName();
                // The angles row is shown only for prayer method id 6
                customMethod = ((int) method.getId()) == 6;
            }
            else {
                customMethod = false;
            }
            if(settingFlags != 0L) {
                // Added only to the local copy, to record which branch was taken.
                dirtyFlags |= (customMethod ? 0x8000L : 16384L);
            }
            // The athan row's subtitle is the settings_prayer_athan_label string with the athan id
            // filled in.
            athanLabel = String.format(getRoot().getResources().getString(R.string.settings_prayer_athan_label), Long.valueOf(athanId));
            // 0 is VISIBLE and 8 is GONE. The angles row therefore appears for method id 6 and is
            // gone for any other method or for a null method.
            anglesVisibility = customMethod ? 0 : 8;
        }
        else {
            // These defaults never reach the views, because the block that pushes them uses the
            // same 0x2800 mask as the branch above.
            athanLabel = null;
            cityName = null;
            anglesVisibility = 0;
            readingVibrate = false;
            readingSound = false;
            prayerMethodAuto = false;
            readingAutoScroll = false;
            textVocalized = false;
            locationAuto = false;
            englishNumbers = false;
            textPercent = 0;
            readingScreenOn = false;
            prayerMethodEnabled = false;
            cityEnabled = false;
        }
        // 0x1000 or 0x2000: the handler changed or this is the initial pass.
        long clickFlags = dirtyFlags & 0x3000L;
        // Runs only on the initial pass: it sets the fixed row titles from resources, the version
        // text and the enabled flags that do not depend on the setting. The athan row is always
        // marked selected here, while the city and method rows follow the setting below.
        if((dirtyFlags & 0x2000L) != 0L) {
            TextViewBindingAdapter.setText(this.mVersionText, String.format(this.mVersionText.getResources().getString(R.string.app_version), "3.0.6"));
            this.settingsEnglishNumbers.setEnabled(Boolean.TRUE);
            this.settingsEnglishNumbers.setTitle(getRoot().getResources().getString(R.string.settings_english_numbers));
            this.settingsLocationAuto.setEnabled(Boolean.TRUE);
            this.settingsLocationAuto.setTitle(getRoot().getResources().getString(R.string.settings_location_auto));
            this.settingsLocationCity.setTitle(getRoot().getResources().getString(R.string.settings_location_city));
            this.settingsPrayerAthan.setSelected(Boolean.TRUE);
            this.settingsPrayerAthan.setTitle(getRoot().getResources().getString(R.string.settings_prayer_athan));
            this.settingsPrayerMethod.setTitle(getRoot().getResources().getString(R.string.settings_prayer_method));
            this.settingsPrayerMethodAuto.setEnabled(Boolean.TRUE);
            this.settingsPrayerMethodAuto.setTitle(getRoot().getResources().getString(R.string.settings_prayer_method_auto));
            this.settingsReadingAutoScroll.setEnabled(Boolean.TRUE);
            this.settingsReadingAutoScroll.setTitle(getRoot().getResources().getString(R.string.settings_reading_auto_scroll));
            this.settingsReadingScreenOn.setEnabled(Boolean.TRUE);
            this.settingsReadingScreenOn.setTitle(getRoot().getResources().getString(R.string.settings_reading_screen_on));
            this.settingsReadingSound.setEnabled(Boolean.TRUE);
            this.settingsReadingSound.setTitle(getRoot().getResources().getString(R.string.settings_reading_sound));
            this.settingsReadingVibrate.setEnabled(Boolean.TRUE);
            this.settingsReadingVibrate.setTitle(getRoot().getResources().getString(R.string.settings_reading_vibrate));
            this.settingsTextVocalized.setEnabled(Boolean.TRUE);
            this.settingsTextVocalized.setTitle(getRoot().getResources().getString(R.string.settings_text_vocalized));
        }
        if((dirtyFlags & 0x2800L) != 0L) {
            // The angles row gets both its visibility and the whole setting; its own binding
            // applies the setting when executeBindingsOn runs it below.
            this.mTextPercentRow.setValue(textPercent);
            this.mAnglesRow.getRoot().setVisibility(anglesVisibility);
            this.mAnglesRow.setSetting(setting);
            this.settingsEnglishNumbers.setChecked(englishNumbers);
            this.settingsLocationAuto.setChecked(locationAuto);
            this.settingsLocationCity.setSelected(cityEnabled);
            this.settingsLocationCity.setSubtitle(cityName);
            this.settingsPrayerAthan.setSubtitle(athanLabel);
            this.settingsPrayerMethod.setSelected(prayerMethodEnabled);
            this.settingsPrayerMethod.setSubtitle(methodName);
            this.settingsPrayerMethodAuto.setChecked(prayerMethodAuto);
            this.settingsReadingAutoScroll.setChecked(readingAutoScroll);
            this.settingsReadingScreenOn.setChecked(readingScreenOn);
            this.settingsReadingSound.setChecked(readingSound);
            this.settingsReadingVibrate.setChecked(readingVibrate);
            this.settingsTextVocalized.setChecked(textVocalized);
        }
        if(clickFlags != 0L) {
            // Every link and picker row shares the one handler, which can tell the rows apart by
            // the clicked view it receives.
            this.settingsGooglePlay.setOnClickListener(clickHandler);
            this.settingsFacebook.setOnClickListener(clickHandler);
            this.settingsShare.setOnClickListener(clickHandler);
            this.settingsLocationCity.setClickListener(clickHandler);
            this.settingsPrayerAthan.setClickListener(clickHandler);
            this.settingsPrayerMethod.setClickListener(clickHandler);
            this.settingsEmail.setOnClickListener(clickHandler);
        }
        // The child bindings run after this binding has pushed their new values, so the changes
        // appear in the same pass. The color, theme and font rows receive nothing here but still
        // run any pending work of their own.
        executeBindingsOn(this.mColorRow);
        executeBindingsOn(this.mThemeRow);
        executeBindingsOn(this.mTextPercentRow);
        executeBindingsOn(this.mTextFontRow);
        executeBindingsOn(this.settingsTextVocalized);
        executeBindingsOn(this.settingsEnglishNumbers);
        executeBindingsOn(this.settingsReadingAutoScroll);
        executeBindingsOn(this.settingsReadingVibrate);
        executeBindingsOn(this.settingsReadingSound);
        executeBindingsOn(this.settingsReadingScreenOn);
        executeBindingsOn(this.settingsPrayerAthan);
        executeBindingsOn(this.settingsPrayerMethodAuto);
        executeBindingsOn(this.settingsPrayerMethod);
        executeBindingsOn(this.mAnglesRow);
        executeBindingsOn(this.settingsLocationAuto);
        executeBindingsOn(this.settingsLocationCity);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are read under the lock. The children are asked
            // afterwards, in the same order as in executeBindings, and the check stops at the
            // first child with pending work.
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if(this.mColorRow.hasPendingBindings()) {
            return true;
        }
        if(this.mThemeRow.hasPendingBindings()) {
            return true;
        }
        if(this.mTextPercentRow.hasPendingBindings()) {
            return true;
        }
        if(this.mTextFontRow.hasPendingBindings()) {
            return true;
        }
        if(this.settingsTextVocalized.hasPendingBindings()) {
            return true;
        }
        if(this.settingsEnglishNumbers.hasPendingBindings()) {
            return true;
        }
        if(this.settingsReadingAutoScroll.hasPendingBindings()) {
            return true;
        }
        if(this.settingsReadingVibrate.hasPendingBindings()) {
            return true;
        }
        if(this.settingsReadingSound.hasPendingBindings()) {
            return true;
        }
        if(this.settingsReadingScreenOn.hasPendingBindings()) {
            return true;
        }
        if(this.settingsPrayerAthan.hasPendingBindings()) {
            return true;
        }
        if(this.settingsPrayerMethodAuto.hasPendingBindings()) {
            return true;
        }
        if(this.settingsPrayerMethod.hasPendingBindings()) {
            return true;
        }
        if(this.mAnglesRow.hasPendingBindings()) {
            return true;
        }
        if(this.settingsLocationAuto.hasPendingBindings()) {
            return true;
        }
        return this.settingsLocationCity.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2000 alone replaces any pending setting or click bit, but both masks in
            // executeBindings include it, so everything is reapplied anyway.
            this.mDirtyFlags = 8192L;
        }
        // Each of the sixteen children that executeBindings runs is invalidated too, so their
        // initial passes happen in the same rebind.
        this.mColorRow.invalidateAll();
        this.mThemeRow.invalidateAll();
        this.mTextPercentRow.invalidateAll();
        this.mTextFontRow.invalidateAll();
        this.settingsTextVocalized.invalidateAll();
        this.settingsEnglishNumbers.invalidateAll();
        this.settingsReadingAutoScroll.invalidateAll();
        this.settingsReadingVibrate.invalidateAll();
        this.settingsReadingSound.invalidateAll();
        this.settingsReadingScreenOn.invalidateAll();
        this.settingsPrayerAthan.invalidateAll();
        this.settingsPrayerMethodAuto.invalidateAll();
        this.settingsPrayerMethod.invalidateAll();
        this.mAnglesRow.invalidateAll();
        this.settingsLocationAuto.invalidateAll();
        this.settingsLocationCity.invalidateAll();
        requestRebind();
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            this.mDirtyFlags |= 0x1000L;
        }
        // 12 and 14 are the identifiers passed to notifyPropertyChanged() for the click handler and the setting. The
        // same values appear in the other bindings.
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setSetting(Setting setting) {
        this.setting = setting;
        synchronized(this) {
            // 0x800 drives the setting-dependent block, including the setting handed to the angles
            // row.
            this.mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
}
