package io.realm;

/**
 * Field accessors of Prayer, as the store's generated code names them.
 */
public interface com_dorrano_hisnulmuslim_modules_prayer_entity_PrayerRealmProxyInterface {
    void realmSet$id(long value);
    long realmGet$id();
    void realmSet$name(String value);
    String realmGet$name();
    /**
     * Here notification is a String, not a linked object.
     */
    void realmSet$notification(String value);
    String realmGet$notification();
}
