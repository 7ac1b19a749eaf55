package io.realm;

import com.dorrano.hisnulmuslim.modules.prayer.entity.Country;

/**
 * Field accessors of City, as the store's generated code names them.
 */
public interface com_dorrano_hisnulmuslim_modules_prayer_entity_CityRealmProxyInterface {
    void realmSet$latitude(double value);
    /**
     * country is a linked object; latitude and longitude are doubles, and each field has a getter
     * and a setter.
     */
    Country realmGet$country();
    void realmSet$id(long value);
    void realmSet$longitude(double value);
    long realmGet$id();
    void realmSet$name(String value);
    String realmGet$name();
    double realmGet$longitude();
    void realmSet$country(Country value);
    double realmGet$latitude();
}
