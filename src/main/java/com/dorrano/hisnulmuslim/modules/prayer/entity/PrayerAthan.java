package com.dorrano.hisnulmuslim.modules.prayer.entity;

import j.a.c1.n;
import j.a.f0;
import j.a.t0;

/**
 * Athan offsets in minutes before and after the prayer. Both start at 0.
 */
public class PrayerAthan extends f0 implements t0 {
    public long id;
    public int minutesBefore;
    public int minutesAfter;

    public PrayerAthan() {
        boolean proxy = this instanceof n;
        if (proxy) {
            ((n) this).b1();
        }
        a(0L);
        // x0 sets minutesBefore and B sets minutesAfter. The order does not matter here.
        x0(0);
        B(0);
        if (proxy) {
            ((n) this).b1();
        }
        if (proxy) {
            ((n) this).b1();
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
}
