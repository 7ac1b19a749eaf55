package io.realm;

/**
 * Field accessors of PrayerMethod, as the store's generated code names them.
 */
public interface com_dorrano_hisnulmuslim_modules_prayer_entity_PrayerMethodRealmProxyInterface {
    /**
     * Only id and name are exposed, and both can be read and written.
     */
    void realmSet$id(long value);
    long realmGet$id();
    void realmSet$name(String value);
    String realmGet$name();
}
