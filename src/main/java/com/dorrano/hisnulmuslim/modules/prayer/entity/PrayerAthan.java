/*
 * Holds an id and two integer minute offsets, which the Realm schema names fajrFrom and fajrTo.
 * The constructor starts all three at 0 through their realmSet$ methods between proxy hooks.
 * getStartPosition and getEndPosition return the two offsets as stored, with no range check.
 */
package com.dorrano.hisnulmuslim.modules.prayer.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.RealmField;
import io.realm.com_dorrano_hisnulmuslim_modules_prayer_entity_PrayerAthanRealmProxyInterface;

public class PrayerAthan extends RealmObject implements com_dorrano_hisnulmuslim_modules_prayer_entity_PrayerAthanRealmProxyInterface {
    public long id;
    /**
     * The schema calls this value fajrFrom, and the field below is stored as fajrTo.
     */
    @RealmField("fajrFrom")
    public int minutesBefore;
    @RealmField("fajrTo")
    public int minutesAfter;

    public PrayerAthan() {
        boolean proxy = this instanceof RealmObjectProxy;
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(0L);
        // The order of the two offsets does not matter here.
        realmSet$minutesBefore(0);
        realmSet$minutesAfter(0);
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void realmSet$minutesAfter(int value) {
        this.minutesAfter = value;
    }

    @Override
    public int realmGet$minutesBefore() {
        return this.minutesBefore;
    }

    @Override
    public int realmGet$minutesAfter() {
        return this.minutesAfter;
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
    public void realmSet$minutesBefore(int value) {
        this.minutesBefore = value;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns minutesBefore unchanged; getEndPosition does the same for minutesAfter.
     */
    public int getStartPosition() {
        return minutesBefore;
    }

    public int getEndPosition() {
        return minutesAfter;
    }
}
