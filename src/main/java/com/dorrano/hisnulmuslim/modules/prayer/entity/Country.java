package com.dorrano.hisnulmuslim.modules.prayer.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.RealmField;
import j.a.s0;

/**
 * Country with a name, a code and an optional prayer method.
 */
public class Country extends RealmObject implements s0 {
    public long id;
    public String name;
    public String code;
    @RealmField("method")
    public PrayerMethod prayerMethod;

    public Country() {
        boolean proxy = this instanceof RealmObjectProxy;
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        a(0L);
        I("");
        c("");
        E0(null);
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void E0(PrayerMethod value) {
        this.prayerMethod = value;
    }

    @Override
    public void I(String value) {
        this.code = value;
    }

    @Override
    public String V0() {
        return this.code;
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

    @Override
    public PrayerMethod t0() {
        return this.prayerMethod;
    }

    public PrayerMethod getPrayerMethod() {
        return prayerMethod;
    }
}
