package com.dorrano.hisnulmuslim.modules.settings.entity;

import app.data.AppDatabase;

import com.dorrano.hisnulmuslim.core.entity.FontFace;
import com.dorrano.hisnulmuslim.core.entity.Theme;
import com.dorrano.hisnulmuslim.modules.prayer.entity.City;
import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerAthan;
import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerMethod;

import io.realm.Realm;
import io.realm.RealmQuery;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.RealmField;
import io.realm.com_dorrano_hisnulmuslim_modules_settings_entity_SettingRealmProxyInterface;

/**
 * Application settings. loadSetting expects exactly this record to be stored under id 1.
 */
public class Setting extends RealmObject implements com_dorrano_hisnulmuslim_modules_settings_entity_SettingRealmProxyInterface {
    public long id;
    @RealmField("textPercent")
    public int zoom;
    @RealmField("textVocalized")
    public boolean notifications;
    @RealmField("readingAutoScroll")
    public boolean vibrate;
    @RealmField("readingVibrate")
    public boolean autoLocation;
    @RealmField("readingSound")
    public boolean nightMode;
    @RealmField("readingScreenOn")
    public boolean keepScreenOn;
    @RealmField("englishNumbers")
    public boolean enabled;
    @RealmField("mode")
    public int volume;
    @RealmField("prayerMethodAuto")
    public boolean sound;
    @RealmField("prayerFajrAngle")
    public double latitudeOffset;
    @RealmField("prayerIshaAngle")
    public double longitudeOffset;
    @RealmField("locationAuto")
    public boolean showArabic;
    public Theme theme;
    public FontFace fontFace;
    public PrayerMethod prayerMethod;
    @RealmField("prayerAthan")
    public PrayerAthan athan;
    public City city;

    // each set bit in defaults replaces the matching parameter with its default value
    public Setting(long id, int zoom, boolean notifications, boolean vibrate, boolean autoLocation, boolean nightMode, boolean keepScreenOn, boolean enabled, int volume, boolean sound, double latitudeOffset, double longitudeOffset, boolean showArabic, Theme theme, FontFace fontFace, PrayerMethod prayerMethod, PrayerAthan athan, City city, int defaults) {
        // Bit map of the defaults: 1 id, 2 zoom, 4 notifications, 8 vibrate, 16 autoLocation, 32
        // nightMode, 64 keepScreenOn, 128 enabled, 256 volume, 512 sound, 1024 and 2048 the
        // offsets, 4096 showArabic. The object references have no bits.
        if ((defaults & 1) != 0) {
            // Default id 1 matches the id that loadSetting queries.
            id = 1L;
        }

        if ((defaults & 2) != 0) {
            zoom = 100;
        }

        if ((defaults & 4) != 0) {
            notifications = true;
        }

        if ((defaults & 8) != 0) {
            vibrate = true;
        }

        if ((defaults & 16) != 0) {
            autoLocation = true;
        }

        if ((defaults & 32) != 0) {
            nightMode = true;
        }

        if ((defaults & 64) != 0) {
            keepScreenOn = true;
        }

        if ((defaults & 128) != 0) {
            // enabled is the only flag whose default is false. Every other boolean default is
            // true.
            enabled = false;
        }

        if ((defaults & 256) != 0) {
            volume = 1;
        }

        if ((defaults & 512) != 0) {
            sound = true;
        }

        if ((defaults & 1024) != 0) {
            latitudeOffset = 0.0;
        }

        if ((defaults & 2048) != 0) {
            longitudeOffset = 0.0;
        }

        if ((defaults & 4096) != 0) {
            showArabic = true;
        }

        // All defaults are settled before the first setter, inside the proxy hook bracket.
        boolean proxy = this instanceof RealmObjectProxy;
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$zoom(zoom);
        realmSet$notifications(notifications);
        realmSet$vibrate(vibrate);
        realmSet$autoLocation(autoLocation);
        realmSet$nightMode(nightMode);
        realmSet$keepScreenOn(keepScreenOn);
        realmSet$enabled(enabled);
        realmSet$volume(volume);
        realmSet$sound(sound);
        realmSet$latitudeOffset(latitudeOffset);
        realmSet$longitudeOffset(longitudeOffset);
        realmSet$showArabic(showArabic);
        // The theme, font, method, athan and city always start null, whatever arguments are
        // passed.
        realmSet$theme(null);
        realmSet$fontFace(null);
        realmSet$prayerMethod(null);
        realmSet$athan(null);
        realmSet$city(null);
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Setting() {
        // 262143 is 2^18 - 1, which covers every checked bit from 1 to 4096. So all 13 defaults
        // replace the zero arguments: id 1, zoom 100, volume 1, enabled false, the other flags
        // true, and offsets 0.0.
        this(0L, 0, false, false, false, false, false, false, 0, false, 0.0, 0.0, false, null, null, null, null, null, 262143);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns the settings record with id 1. It throws NullPointerException when no such record
     * exists or when k yields null.
     */
    public static final Setting loadSetting() {
        Realm realm = AppDatabase.getRealm();
        RealmQuery<Setting> query = realm.where(Setting.class);
        // Looks only at id 1. Any other stored setting rows are ignored.
        query.equalTo("id", 1L);
        Setting found = query.findFirst();
        Setting copy;
        if (found != null) {
            // The result of k is returned, not the object the query found.
            copy = AppDatabase.getRealm().copyFromRealm(found);
        } else {
            copy = null;
        }
        if (copy == null) {
            throw new NullPointerException();
        }
        return copy;
    }

    @Override
    public void realmSet$enabled(boolean value) {
        this.enabled = value;
    }

    @Override
    public int realmGet$zoom() {
        return this.zoom;
    }

    @Override
    public City realmGet$city() {
        return this.city;
    }

    @Override
    public void realmSet$volume(int value) {
        this.volume = value;
    }

    @Override
    public void realmSet$latitudeOffset(double value) {
        this.latitudeOffset = value;
    }

    @Override
    public void realmSet$sound(boolean value) {
        this.sound = value;
    }

    @Override
    public boolean realmGet$keepScreenOn() {
        return this.keepScreenOn;
    }

    @Override
    public void realmSet$keepScreenOn(boolean value) {
        this.keepScreenOn = value;
    }

    @Override
    public void realmSet$theme(Theme value) {
        this.theme = value;
    }

    @Override
    public boolean realmGet$sound() {
        return this.sound;
    }

    @Override
    public void realmSet$prayerMethod(PrayerMethod value) {
        this.prayerMethod = value;
    }

    @Override
    public boolean realmGet$autoLocation() {
        return this.autoLocation;
    }

    @Override
    public void realmSet$city(City value) {
        this.city = value;
    }

    @Override
    public double realmGet$latitudeOffset() {
        return this.latitudeOffset;
    }

    @Override
    public boolean realmGet$showArabic() {
        return this.showArabic;
    }

    @Override
    public PrayerAthan realmGet$athan() {
        return this.athan;
    }

    @Override
    public void realmSet$fontFace(FontFace value) {
        this.fontFace = value;
    }

    @Override
    public void realmSet$nightMode(boolean value) {
        this.nightMode = value;
    }

    @Override
    public void realmSet$autoLocation(boolean value) {
        this.autoLocation = value;
    }

    @Override
    public PrayerMethod realmGet$prayerMethod() {
        return this.prayerMethod;
    }

    @Override
    public double realmGet$longitudeOffset() {
        return this.longitudeOffset;
    }

    @Override
    public void realmSet$notifications(boolean value) {
        this.notifications = value;
    }

    @Override
    public void realmSet$id(long value) {
        this.id = value;
    }

    @Override
    public long realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$zoom(int value) {
        this.zoom = value;
    }

    @Override
    public void realmSet$showArabic(boolean value) {
        this.showArabic = value;
    }

    @Override
    public boolean realmGet$enabled() {
        return this.enabled;
    }

    @Override
    public void realmSet$longitudeOffset(double value) {
        this.longitudeOffset = value;
    }

    @Override
    public Theme realmGet$theme() {
        return this.theme;
    }

    @Override
    public int realmGet$volume() {
        return this.volume;
    }

    @Override
    public boolean realmGet$nightMode() {
        return this.nightMode;
    }

    @Override
    public void realmSet$athan(PrayerAthan value) {
        this.athan = value;
    }

    @Override
    public boolean realmGet$notifications() {
        return this.notifications;
    }

    @Override
    public boolean realmGet$vibrate() {
        return this.vibrate;
    }

    @Override
    public FontFace realmGet$fontFace() {
        return this.fontFace;
    }

    @Override
    public void realmSet$vibrate(boolean value) {
        this.vibrate = value;
    }

    // Accessors under the schema names.
    public int getTextPercent() {
        return zoom;
    }

    public void setTextPercent(int value) {
        zoom = value;
    }

    public boolean isTextVocalized() {
        return notifications;
    }

    public boolean getTextVocalized() {
        return notifications;
    }

    public void setTextVocalized(Boolean value) {
        notifications = value;
    }

    public boolean isReadingAutoScroll() {
        return vibrate;
    }

    public boolean getReadingAutoScroll() {
        return vibrate;
    }

    public void setReadingAutoScroll(Boolean value) {
        vibrate = value;
    }

    public boolean isReadingVibrate() {
        return autoLocation;
    }

    public boolean getReadingVibrate() {
        return autoLocation;
    }

    public void setReadingVibrate(Boolean value) {
        autoLocation = value;
    }

    public boolean isReadingSound() {
        return nightMode;
    }

    public boolean getReadingSound() {
        return nightMode;
    }

    public void setReadingSound(Boolean value) {
        nightMode = value;
    }

    public boolean isReadingScreenOn() {
        return keepScreenOn;
    }

    public boolean getReadingScreenOn() {
        return keepScreenOn;
    }

    public void setReadingScreenOn(Boolean value) {
        keepScreenOn = value;
    }

    public boolean isEnglishNumbers() {
        return enabled;
    }

    public boolean getEnglishNumbers() {
        return enabled;
    }

    public void setEnglishNumbers(Boolean value) {
        enabled = value;
    }

    public int getMode() {
        return volume;
    }

    public void setMode(int value) {
        volume = value;
    }

    public boolean isPrayerMethodAuto() {
        return sound;
    }

    public boolean getPrayerMethodAuto() {
        return sound;
    }

    public void setPrayerMethodAuto(Boolean value) {
        sound = value;
    }

    public double getPrayerFajrAngle() {
        return latitudeOffset;
    }

    public void setPrayerFajrAngle(double value) {
        latitudeOffset = value;
    }

    public double getPrayerIshaAngle() {
        return longitudeOffset;
    }

    public void setPrayerIshaAngle(double value) {
        longitudeOffset = value;
    }

    public boolean isLocationAuto() {
        return showArabic;
    }

    public boolean getLocationAuto() {
        return showArabic;
    }

    public void setLocationAuto(Boolean value) {
        showArabic = value;
    }

    public Theme getTheme() {
        return theme;
    }

    public void setTheme(Theme value) {
        theme = value;
    }

    public FontFace getFontFace() {
        return fontFace;
    }

    public void setFontFace(FontFace value) {
        fontFace = value;
    }

    public PrayerMethod getPrayerMethod() {
        return prayerMethod;
    }

    public void setPrayerMethod(PrayerMethod value) {
        prayerMethod = value;
    }

    public PrayerAthan getPrayerAthan() {
        return athan;
    }

    public void setPrayerAthan(PrayerAthan value) {
        athan = value;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City value) {
        city = value;
    }

    // The names that the reader, the prayer times and the location use.
    public int getFontSize() {
        return zoom;
    }

    public int getNightMode() {
        return volume;
    }

    public double getLatitudeOffset() {
        return latitudeOffset;
    }

    public double getLongitudeOffset() {
        return longitudeOffset;
    }

    public double getFajrAngle() {
        return latitudeOffset;
    }

    public double getIshaAngle() {
        return longitudeOffset;
    }

    public boolean getAutoNext() {
        return vibrate;
    }

    public boolean getTickSound() {
        return nightMode;
    }

    public boolean getVibration() {
        return autoLocation;
    }

    public boolean getShowTranslation() {
        return notifications;
    }

    public boolean getRequireLocation() {
        return showArabic;
    }

    public Theme getThemeItem() {
        return theme;
    }
}
