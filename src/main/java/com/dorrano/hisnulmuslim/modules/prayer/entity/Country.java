/*
 * Stores a country with an id, a name, a code and the prayer method linked to it. The constructor
 * starts id at 0, code and name empty and the method null, writing each through its realmSet$
 * method between proxy hooks. getPrayerMethod is the only named getter and returns the linked
 * method or null.
 */
package com.dorrano.hisnulmuslim.modules.prayer.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.RealmField;
import io.realm.com_dorrano_hisnulmuslim_modules_prayer_entity_CountryRealmProxyInterface;

public class Country extends RealmObject implements com_dorrano_hisnulmuslim_modules_prayer_entity_CountryRealmProxyInterface {
    public long id;
    public String name;
    public String code;
    /**
     * Realm stores this link in its schema under the name "method" instead of the Java field name.
     */
    @RealmField("method")
    public PrayerMethod prayerMethod;

    public Country() {
        boolean proxy = this instanceof RealmObjectProxy;
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(0L);
        realmSet$code("");
        realmSet$name("");
        // Set to null explicitly, so a new country has no method until one is assigned.
        realmSet$prayerMethod(null);
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void realmSet$prayerMethod(PrayerMethod value) {
        this.prayerMethod = value;
    }

    @Override
    public void realmSet$code(String value) {
        this.code = value;
    }

    @Override
    public String realmGet$code() {
        return this.code;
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
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public PrayerMethod realmGet$prayerMethod() {
        return this.prayerMethod;
    }

    public PrayerMethod getPrayerMethod() {
        return prayerMethod;
    }
}
