/*
 * Declares the store accessors of Setting: one realmSet$ and one realmGet$ method for each of its
 * 18 fields, 36 methods in all, listed in no fixed order. The fields cover reading options, text
 * display, the theme and font, location, and prayer calculation. City, Theme, FontFace,
 * PrayerMethod and PrayerAthan are links to other stored objects, while the Fajr and Isha angles
 * are plain doubles.
 */
package io.realm;

import com.dorrano.hisnulmuslim.core.entity.FontFace;
import com.dorrano.hisnulmuslim.core.entity.Theme;
import com.dorrano.hisnulmuslim.modules.prayer.entity.City;
import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerAthan;
import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerMethod;

/**
 * Field accessors of Setting, as the store's generated code names them.
 */
public interface com_dorrano_hisnulmuslim_modules_settings_entity_SettingRealmProxyInterface {
    void realmSet$englishNumbers(boolean value);
    int realmGet$textPercent();
    /**
     * The city is a link to a stored City, which in turn links to its Country.
     */
    City realmGet$city();
    void realmSet$mode(int value);
    void realmSet$prayerFajrAngle(double value);
    void realmSet$prayerMethodAuto(boolean value);
    boolean realmGet$readingScreenOn();
    void realmSet$readingScreenOn(boolean value);
    void realmSet$theme(Theme value);
    boolean realmGet$prayerMethodAuto();
    void realmSet$prayerMethod(PrayerMethod value);
    boolean realmGet$readingVibrate();
    void realmSet$city(City value);
    double realmGet$prayerFajrAngle();
    /**
     * This flag is paired with realmSet$locationAuto further down, not next to it.
     */
    boolean realmGet$locationAuto();
    PrayerAthan realmGet$prayerAthan();
    void realmSet$fontFace(FontFace value);
    void realmSet$readingSound(boolean value);
    void realmSet$readingVibrate(boolean value);
    /**
     * The prayer method is a linked object, while prayerMethodAuto is a separate boolean.
     */
    PrayerMethod realmGet$prayerMethod();
    double realmGet$prayerIshaAngle();
    void realmSet$textVocalized(boolean value);
    void realmSet$id(long value);
    long realmGet$id();
    void realmSet$textPercent(int value);
    void realmSet$locationAuto(boolean value);
    boolean realmGet$englishNumbers();
    void realmSet$prayerIshaAngle(double value);
    Theme realmGet$theme();
    int realmGet$mode();
    boolean realmGet$readingSound();
    void realmSet$prayerAthan(PrayerAthan value);
    boolean realmGet$textVocalized();
    boolean realmGet$readingAutoScroll();
    FontFace realmGet$fontFace();
    void realmSet$readingAutoScroll(boolean value);
}
