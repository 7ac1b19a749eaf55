package com.dorrano.hisnulmuslim.modules.prayer.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import j.a.r0;

/**
 * City with coordinates and an owning country.
 */
public class City extends RealmObject implements r0 {
    public long id;
    public String name;
    public double latitude;
    public double longitude;
    public Country country;

    // each set bit in defaults replaces the matching parameter with its default value
    public City(long id, String name, double latitude, double longitude, Country country, int defaults) {
        // Each bit maps to one parameter: 1 id, 2 name, 4 latitude, 8 longitude. The country has
        // no bit.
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
        // The n hooks bracket the setter calls. The defaults above are resolved first.
        boolean proxy = this instanceof RealmObjectProxy;
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        a(id);
        c(name);
        D0(latitude);
        a1(longitude);
        k(country);
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public City() {
        // Mask 31 sets bits 1 to 16, so id 0, name "", and 0.0 for both coordinates. Bit 16 is
        // never checked.
        this(0L, null, 0.0, 0.0, null, 31);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void D0(double value) {
        this.latitude = value;
    }

    @Override
    public Country N() {
        return this.country;
    }

    @Override
    public void a(long value) {
        this.id = value;
    }

    @Override
    public void a1(double value) {
        this.longitude = value;
    }

    @Override
    public long b() {
        return this.id;
    }

    @Override
    public void c(String value) {
        this.name = value;
    }

    @Override
    public String d() {
        return this.name;
    }

    @Override
    public double i0() {
        return this.longitude;
    }

    @Override
    public void k(Country value) {
        this.country = value;
    }

    @Override
    public double v0() {
        return this.latitude;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Country getCountry() {
        return country;
    }
}
