package com.dorrano.hisnulmuslim.core.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.RealmField;
import j.a.p0;

import java.util.Date;

/**
 * A review record with an id, a done flag and a date.
 */
public class Review extends RealmObject implements p0 {
    public long id;
    @RealmField("nextShow")
    public Date date;
    public boolean done;

    // each set bit in defaults replaces the matching parameter with its default value
    public Review(long id, boolean done, Date date, int defaults) {
        // Bit 1 replaces the id with 1, not 0.
        if ((defaults & 1) != 0) {
            id = 1L;
        }

        if ((defaults & 2) != 0) {
            done = false;
        }

        // Defaults are applied above, before any setter runs, so the setters receive the final
        // values.
        boolean proxy = this instanceof RealmObjectProxy;
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        a(id);
        y(done);
        F0(date);
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Review(long id) {
        this(id, false, null, 2);
    }

    public Review() {
        // Mask 7 sets bits 1 and 2, so this builds id 1 with done false. Bit 4 is never checked.
        this(0L, false, null, 7);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void F0(Date value) {
        this.date = value;
    }

    @Override
    public boolean M() {
        return this.done;
    }

    @Override
    public Date S0() {
        return this.date;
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
    public void y(boolean value) {
        this.done = value;
    }

    public Date getNextPromptDate() {
        return date;
    }

    public void setNextPromptDate(Date value) {
        date = value;
    }

    public boolean isRated() {
        return done;
    }

    public void setRated(boolean value) {
        done = value;
    }

    public void setReviewed(boolean value) {
        done = value;
    }
}
