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
    void realmSet$enabled(boolean value);
    int realmGet$zoom();
    City realmGet$city();
    void realmSet$volume(int value);
    void realmSet$latitudeOffset(double value);
    void realmSet$sound(boolean value);
    boolean realmGet$keepScreenOn();
    void realmSet$keepScreenOn(boolean value);
    void realmSet$theme(Theme value);
    boolean realmGet$sound();
    void realmSet$prayerMethod(PrayerMethod value);
    boolean realmGet$autoLocation();
    void realmSet$city(City value);
    double realmGet$latitudeOffset();
    boolean realmGet$showArabic();
    PrayerAthan realmGet$athan();
    void realmSet$fontFace(FontFace value);
    void realmSet$nightMode(boolean value);
    void realmSet$autoLocation(boolean value);
    PrayerMethod realmGet$prayerMethod();
    double realmGet$longitudeOffset();
    void realmSet$notifications(boolean value);
    void realmSet$id(long value);
    long realmGet$id();
    void realmSet$zoom(int value);
    void realmSet$showArabic(boolean value);
    boolean realmGet$enabled();
    void realmSet$longitudeOffset(double value);
    Theme realmGet$theme();
    int realmGet$volume();
    boolean realmGet$nightMode();
    void realmSet$athan(PrayerAthan value);
    boolean realmGet$notifications();
    boolean realmGet$vibrate();
    FontFace realmGet$fontFace();
    void realmSet$vibrate(boolean value);
}
