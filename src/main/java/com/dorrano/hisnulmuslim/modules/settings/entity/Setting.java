/*
 * Holds the app's stored settings in one record: text size and reading options, number style, a
 * mode number, prayer method and angle options, location mode, and links to a Theme, FontFace,
 * PrayerMethod, PrayerAthan and City. The long constructor resolves thirteen scalar defaults from
 * a bit mask. It then writes every field through its realmSet$ method inside the proxy hooks, with
 * each link set to null. loadSetting reads the record with id 1 from the database and returns a
 * detached copy. The named getters and setters work on the fields directly, and the flag setters
 * take boxed Boolean values.
 */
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

public class Setting extends RealmObject implements com_dorrano_hisnulmuslim_modules_settings_entity_SettingRealmProxyInterface {
    public long id;
    public int textPercent;
    public boolean textVocalized;
    public boolean readingAutoScroll;
    public boolean readingVibrate;
    public boolean readingSound;
    public boolean readingScreenOn;
    public boolean englishNumbers;
    public int mode;
    public boolean prayerMethodAuto;
    public double prayerFajrAngle;
    public double prayerIshaAngle;
    public boolean locationAuto;
    public Theme theme;
    public FontFace fontFace;
    public PrayerMethod prayerMethod;
    public PrayerAthan prayerAthan;
    public City city;

    // each set bit in defaults replaces the matching parameter with its default value
    public Setting(long id, int textPercent, boolean textVocalized, boolean readingAutoScroll, boolean readingVibrate, boolean readingSound, boolean readingScreenOn, boolean englishNumbers, int mode, boolean prayerMethodAuto, double prayerFajrAngle, double prayerIshaAngle, boolean locationAuto, Theme theme, FontFace fontFace, PrayerMethod prayerMethod, PrayerAthan prayerAthan, City city, int defaults) {
        // Bit map of the defaults: 1 id, 2 textPercent, 4 textVocalized, 8 readingAutoScroll, 16
        // readingVibrate, 32 readingSound, 64 readingScreenOn, 128 englishNumbers, 256 mode, 512
        // prayerMethodAuto, 1024 and 2048 the angles, 4096 locationAuto. The object references
        // have no bits.
        if ((defaults & 1) != 0) {
            // Id 1 is the id loadSetting queries, so a record built with the default id is the one
            // it finds.
            id = 1L;
        }

        if ((defaults & 2) != 0) {
            // textPercent defaults to 100. No range is checked, so any int passed with bit 2 clear
            // is kept.
            textPercent = 100;
        }

        if ((defaults & 4) != 0) {
            textVocalized = true;
        }

        if ((defaults & 8) != 0) {
            readingAutoScroll = true;
        }

        if ((defaults & 16) != 0) {
            readingVibrate = true;
        }

        if ((defaults & 32) != 0) {
            readingSound = true;
        }

        if ((defaults & 64) != 0) {
            readingScreenOn = true;
        }

        if ((defaults & 128) != 0) {
            // englishNumbers is the only flag whose default is false. Every other boolean default
            // is true.
            englishNumbers = false;
        }

        if ((defaults & 256) != 0) {
            // mode defaults to 1 and is otherwise stored as given, without a range check.
            mode = 1;
        }

        if ((defaults & 512) != 0) {
            prayerMethodAuto = true;
        }

        if ((defaults & 1024) != 0) {
            // Both angles default to 0.0 and are stored without a check when their bits are clear.
            prayerFajrAngle = 0.0;
        }

        if ((defaults & 2048) != 0) {
            prayerIshaAngle = 0.0;
        }

        if ((defaults & 4096) != 0) {
            // With bit 4096 set, location is chosen automatically by default.
            locationAuto = true;
        }

        // All defaults are settled before the first setter, inside the proxy hook bracket.
        boolean proxy = this instanceof RealmObjectProxy;
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$textPercent(textPercent);
        realmSet$textVocalized(textVocalized);
        realmSet$readingAutoScroll(readingAutoScroll);
        realmSet$readingVibrate(readingVibrate);
        realmSet$readingSound(readingSound);
        realmSet$readingScreenOn(readingScreenOn);
        realmSet$englishNumbers(englishNumbers);
        realmSet$mode(mode);
        realmSet$prayerMethodAuto(prayerMethodAuto);
        realmSet$prayerFajrAngle(prayerFajrAngle);
        realmSet$prayerIshaAngle(prayerIshaAngle);
        realmSet$locationAuto(locationAuto);
        // Every link starts null here, so a new Setting has no theme, font, method, athan offsets
        // or city until a setter assigns one.
        realmSet$theme(null);
        realmSet$fontFace(null);
        realmSet$prayerMethod(null);
        realmSet$prayerAthan(null);
        realmSet$city(null);
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Setting() {
        // 262143 is 2^18 - 1, which covers every checked bit from 1 to 4096. So all 13 defaults
        // replace the zero arguments: id 1, textPercent 100, mode 1, englishNumbers false, the other
        // flags true, and angles 0.0.
        this(0L, 0, false, false, false, false, false, false, 0, false, 0.0, 0.0, false, null, null, null, null, null, 262143);
        // When this object is a proxy, one more hook runs after the delegated constructor has
        // finished.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns the settings record with id 1. It throws NullPointerException when no such record
     * exists or when its copy is null.
     */
    public static final Setting loadSetting() {
        // The record is looked up in the realm that AppDatabase.getRealm returns.
        Realm realm = AppDatabase.getRealm();
        RealmQuery<Setting> query = realm.where(Setting.class);
        // Matches on the id column, fixed at 1, the default id from the constructor.
        query.equalTo("id", 1L);
        // findFirst returns null when no record matches.
        Setting found = query.findFirst();
        Setting copy;
        if (found != null) {
            // The detached copy is returned, not the object the query found.
            copy = AppDatabase.getRealm().copyFromRealm(found);
        } else {
            copy = null;
        }
        // Both the missing-record branch and a null copy end in this throw.
        if (copy == null) {
            throw new NullPointerException();
        }
        return copy;
    }

    @Override
    public void realmSet$englishNumbers(boolean value) {
        this.englishNumbers = value;
    }

    @Override
    public int realmGet$textPercent() {
        return this.textPercent;
    }

    @Override
    public City realmGet$city() {
        return this.city;
    }

    @Override
    public void realmSet$mode(int value) {
        this.mode = value;
    }

    @Override
    public void realmSet$prayerFajrAngle(double value) {
        this.prayerFajrAngle = value;
    }

    @Override
    public void realmSet$prayerMethodAuto(boolean value) {
        this.prayerMethodAuto = value;
    }

    @Override
    public boolean realmGet$readingScreenOn() {
        return this.readingScreenOn;
    }

    @Override
    public void realmSet$readingScreenOn(boolean value) {
        this.readingScreenOn = value;
    }

    @Override
    public void realmSet$theme(Theme value) {
        this.theme = value;
    }

    @Override
    public boolean realmGet$prayerMethodAuto() {
        return this.prayerMethodAuto;
    }

    @Override
    public void realmSet$prayerMethod(PrayerMethod value) {
        this.prayerMethod = value;
    }

    @Override
    public boolean realmGet$readingVibrate() {
        return this.readingVibrate;
    }

    @Override
    public void realmSet$city(City value) {
        this.city = value;
    }

    @Override
    public double realmGet$prayerFajrAngle() {
        return this.prayerFajrAngle;
    }

    @Override
    public boolean realmGet$locationAuto() {
        return this.locationAuto;
    }

    @Override
    public PrayerAthan realmGet$prayerAthan() {
        return this.prayerAthan;
    }

    @Override
    public void realmSet$fontFace(FontFace value) {
        this.fontFace = value;
    }

    @Override
    public void realmSet$readingSound(boolean value) {
        this.readingSound = value;
    }

    @Override
    public void realmSet$readingVibrate(boolean value) {
        this.readingVibrate = value;
    }

    @Override
    public PrayerMethod realmGet$prayerMethod() {
        return this.prayerMethod;
    }

    @Override
    public double realmGet$prayerIshaAngle() {
        return this.prayerIshaAngle;
    }

    @Override
    public void realmSet$textVocalized(boolean value) {
        this.textVocalized = value;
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
    public void realmSet$textPercent(int value) {
        this.textPercent = value;
    }

    @Override
    public void realmSet$locationAuto(boolean value) {
        this.locationAuto = value;
    }

    @Override
    public boolean realmGet$englishNumbers() {
        return this.englishNumbers;
    }

    @Override
    public void realmSet$prayerIshaAngle(double value) {
        this.prayerIshaAngle = value;
    }

    @Override
    public Theme realmGet$theme() {
        return this.theme;
    }

    @Override
    public int realmGet$mode() {
        return this.mode;
    }

    @Override
    public boolean realmGet$readingSound() {
        return this.readingSound;
    }

    @Override
    public void realmSet$prayerAthan(PrayerAthan value) {
        this.prayerAthan = value;
    }

    @Override
    public boolean realmGet$textVocalized() {
        return this.textVocalized;
    }

    @Override
    public boolean realmGet$readingAutoScroll() {
        return this.readingAutoScroll;
    }

    @Override
    public FontFace realmGet$fontFace() {
        return this.fontFace;
    }

    @Override
    public void realmSet$readingAutoScroll(boolean value) {
        this.readingAutoScroll = value;
    }

    // Accessors under the schema names.
    public int getTextPercent() {
        return textPercent;
    }

    /**
     * Writes the field directly, not through realmSet$textPercent. Every named setter below does
     * the same.
     */
    public void setTextPercent(int value) {
        textPercent = value;
    }

    /**
     * The is and get forms return the same field; each boolean setting below offers both.
     */
    public boolean isTextVocalized() {
        return textVocalized;
    }

    public boolean getTextVocalized() {
        return textVocalized;
    }

    /**
     * Unboxing a null Boolean throws NullPointerException, so callers must pass true or false. The
     * same holds for every Boolean setter below.
     */
    public void setTextVocalized(Boolean value) {
        textVocalized = value;
    }

    public boolean isReadingAutoScroll() {
        return readingAutoScroll;
    }

    public boolean getReadingAutoScroll() {
        return readingAutoScroll;
    }

    public void setReadingAutoScroll(Boolean value) {
        readingAutoScroll = value;
    }

    public boolean isReadingVibrate() {
        return readingVibrate;
    }

    public boolean getReadingVibrate() {
        return readingVibrate;
    }

    public void setReadingVibrate(Boolean value) {
        readingVibrate = value;
    }

    public boolean isReadingSound() {
        return readingSound;
    }

    public boolean getReadingSound() {
        return readingSound;
    }

    public void setReadingSound(Boolean value) {
        readingSound = value;
    }

    public boolean isReadingScreenOn() {
        return readingScreenOn;
    }

    public boolean getReadingScreenOn() {
        return readingScreenOn;
    }

    public void setReadingScreenOn(Boolean value) {
        readingScreenOn = value;
    }

    public boolean isEnglishNumbers() {
        return englishNumbers;
    }

    public boolean getEnglishNumbers() {
        return englishNumbers;
    }

    public void setEnglishNumbers(Boolean value) {
        englishNumbers = value;
    }

    /**
     * Returns 1 on a newly built Setting, from the constructor default.
     */
    public int getMode() {
        return mode;
    }

    public void setMode(int value) {
        mode = value;
    }

    /**
     * True on a newly built Setting.
     */
    public boolean isPrayerMethodAuto() {
        return prayerMethodAuto;
    }

    public boolean getPrayerMethodAuto() {
        return prayerMethodAuto;
    }

    public void setPrayerMethodAuto(Boolean value) {
        prayerMethodAuto = value;
    }

    /**
     * 0.0 on a newly built Setting; getPrayerIshaAngle behaves the same way.
     */
    public double getPrayerFajrAngle() {
        return prayerFajrAngle;
    }

    public void setPrayerFajrAngle(double value) {
        prayerFajrAngle = value;
    }

    public double getPrayerIshaAngle() {
        return prayerIshaAngle;
    }

    public void setPrayerIshaAngle(double value) {
        prayerIshaAngle = value;
    }

    /**
     * True on a newly built Setting.
     */
    public boolean isLocationAuto() {
        return locationAuto;
    }

    public boolean getLocationAuto() {
        return locationAuto;
    }

    public void setLocationAuto(Boolean value) {
        locationAuto = value;
    }

    /**
     * Null until a theme is assigned, since the constructor starts every link empty.
     */
    public Theme getTheme() {
        return theme;
    }

    /**
     * Accepts null, which clears the theme link.
     */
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

    /**
     * Null until assigned, like every other link on a new Setting.
     */
    public PrayerAthan getPrayerAthan() {
        return prayerAthan;
    }

    public void setPrayerAthan(PrayerAthan value) {
        prayerAthan = value;
    }

    /**
     * May be null, both on a new Setting and after setCity(null).
     */
    public City getCity() {
        return city;
    }

    public void setCity(City value) {
        city = value;
    }












    /**
     * Returns the same theme link as getTheme.
     */
    public Theme getThemeItem() {
        return theme;
    }
}
