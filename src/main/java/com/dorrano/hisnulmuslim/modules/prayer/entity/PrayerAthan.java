package com.dorrano.hisnulmuslim.modules.prayer.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.RealmField;
import j.a.t0;

/**
 * Athan offsets in minutes before and after the prayer. Both start at 0.
 */
public class PrayerAthan extends RealmObject implements t0 {
    public long id;
    @RealmField("fajrFrom")
    public int minutesBefore;
    @RealmField("fajrTo")
    public int minutesAfter;

    public PrayerAthan() {
        boolean proxy = this instanceof RealmObjectProxy;
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        a(0L);
        // x0 sets minutesBefore and B sets minutesAfter. The order does not matter here.
        x0(0);
        B(0);
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void B(int value) {
        this.minutesAfter = value;
    }

    @Override
    public int P() {
        return this.minutesBefore;
    }

    @Override
    public int R0() {
        return this.minutesAfter;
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
    public void x0(int value) {
        this.minutesBefore = value;
    }

    public long getId() {
        return id;
    }

    public int getStartPosition() {
        return minutesBefore;
    }

    public int getEndPosition() {
        return minutesAfter;
    }
}
