package com.dorrano.hisnulmuslim.modules.prayer.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import j.a.u0;

/**
 * A named prayer calculation method. The id starts at 0 and the name starts empty.
 */
public class PrayerMethod extends RealmObject implements u0 {
    public long id;
    public String name;

    public PrayerMethod() {
        boolean proxy = this instanceof RealmObjectProxy;
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Setters are used instead of field writes so an n object records these defaults.
        a(0L);
        c("");
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void a(long value) {
        this.id = value;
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

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
