package io.realm;

import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerMethod;

/**
 * Field accessors of Country, as the store's generated code names them.
 */
public interface com_dorrano_hisnulmuslim_modules_prayer_entity_CountryRealmProxyInterface {
    /**
     * prayerMethod links to a PrayerMethod object; code, name and id are plain values.
     */
    void realmSet$prayerMethod(PrayerMethod value);
    void realmSet$code(String value);
    String realmGet$code();
    void realmSet$id(long value);
    long realmGet$id();
    void realmSet$name(String value);
    String realmGet$name();
    PrayerMethod realmGet$prayerMethod();
}
