package com.dorrano.hisnulmuslim.modules.prayer.entity;

import io.realm.RealmObject;
import j.a.u0;

/**
 * A named prayer calculation method. The id starts at 0 and the name starts empty.
 */
public class PrayerMethod extends RealmObject implements u0 {
    public long id;
    public String name;

    public PrayerMethod() {
        // Setters are used instead of field writes so an n object records these defaults.
        a(0L);
        c("");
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
