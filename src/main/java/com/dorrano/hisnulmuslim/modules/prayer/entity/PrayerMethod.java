/*
 * Names one prayer time calculation method by id and name. The constructor sets id 0 and an empty
 * name through the realmSet$ methods, bracketed by proxy hooks. The two getters return the fields
 * unchanged. Country and Setting both hold links to this type.
 */
package com.dorrano.hisnulmuslim.modules.prayer.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_dorrano_hisnulmuslim_modules_prayer_entity_PrayerMethodRealmProxyInterface;

public class PrayerMethod extends RealmObject implements com_dorrano_hisnulmuslim_modules_prayer_entity_PrayerMethodRealmProxyInterface {
    public long id;
    public String name;

    public PrayerMethod() {
        boolean proxy = this instanceof RealmObjectProxy;
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Setters are used instead of field writes so a proxy object records these defaults.
        realmSet$id(0L);
        realmSet$name("");
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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

    /**
     * Is 0 for a method built by the no-argument constructor and not yet given an id.
     */
    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
