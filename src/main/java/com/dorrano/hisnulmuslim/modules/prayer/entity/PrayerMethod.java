package com.dorrano.hisnulmuslim.modules.prayer.entity;

import j.a.c1.n;
import j.a.f0;
import j.a.u0;

/**
 * A named prayer calculation method. The id starts at 0 and the name starts empty.
 */
public class PrayerMethod extends f0 implements u0 {
    public long id;
    public String name;

    public PrayerMethod() {
        boolean proxy = this instanceof n;
        if (proxy) {
            ((n) this).b1();
        }
        // Setters are used instead of field writes so an n object records these defaults.
        a(0L);
        c("");
        if (proxy) {
            ((n) this).b1();
        }
        if (proxy) {
            ((n) this).b1();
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
}
