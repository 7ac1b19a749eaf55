package io.realm;

/**
 * Field accessors of PrayerAthan, as the store's generated code names them.
 */
public interface com_dorrano_hisnulmuslim_modules_prayer_entity_PrayerAthanRealmProxyInterface {
    /**
     * minutesBefore and minutesAfter are int minutes, and each has a getter and a setter.
     */
    void realmSet$minutesAfter(int value);
    int realmGet$minutesBefore();
    int realmGet$minutesAfter();
    void realmSet$id(long value);
    long realmGet$id();
    void realmSet$minutesBefore(int value);
}
