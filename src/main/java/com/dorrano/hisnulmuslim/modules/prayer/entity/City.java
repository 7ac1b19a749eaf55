/*
 * Holds one city for the prayer settings: an id, a name, latitude and longitude as doubles, and a
 * link to its Country. The full constructor swaps in defaults selected by bits of its last
 * argument. It then stores every value through the realmSet$ methods inside the proxy hook pair.
 * The no-argument form calls it with every bit set. Only id, name and country have named getters
 * here; the coordinates are read through realmGet$ or the fields.
 */
package com.dorrano.hisnulmuslim.modules.prayer.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_dorrano_hisnulmuslim_modules_prayer_entity_CityRealmProxyInterface;

public class City extends RealmObject implements com_dorrano_hisnulmuslim_modules_prayer_entity_CityRealmProxyInterface {
    public long id;
    public String name;
    public double latitude;
    public double longitude;
    public Country country;

    // each set bit in defaults replaces the matching parameter with its default value
    public City(long id, String name, double latitude, double longitude, Country country, int defaults) {
        // Bits 1, 2, 4 and 8 map to id, name, latitude and longitude. country has no bit and is
        // stored exactly as passed.
        if ((defaults & 1) != 0) {
            id = 0L;
        }
        if ((defaults & 2) != 0) {
            name = "";
        }
        if ((defaults & 4) != 0) {
            latitude = 0.0;
        }
        if ((defaults & 8) != 0) {
            longitude = 0.0;
        }
        // The proxy hooks bracket the setter calls. The defaults above are resolved first.
        boolean proxy = this instanceof RealmObjectProxy;
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$name(name);
        realmSet$latitude(latitude);
        realmSet$longitude(longitude);
        // A null country is accepted and kept as null.
        realmSet$country(country);
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public City() {
        // Mask 31 sets bits 1 through 16, covering all four checked bits. The null name therefore
        // becomes an empty string, the numbers become 0, and country stays null.
        this(0L, null, 0.0, 0.0, null, 31);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void realmSet$latitude(double value) {
        this.latitude = value;
    }

    @Override
    public Country realmGet$country() {
        return this.country;
    }

    @Override
    public void realmSet$id(long value) {
        this.id = value;
    }

    @Override
    public void realmSet$longitude(double value) {
        this.longitude = value;
    }

    @Override
    public long realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public double realmGet$longitude() {
        return this.longitude;
    }

    @Override
    public void realmSet$country(Country value) {
        this.country = value;
    }

    @Override
    public double realmGet$latitude() {
        return this.latitude;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * May return null, since a city built with the no-argument constructor has no country.
     */
    public Country getCountry() {
        return country;
    }
}
