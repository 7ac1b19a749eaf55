/*
 * Holds one review record: a numeric id, a boolean done flag and a nullable date for the next
 * prompt. The main constructor applies defaults chosen by a bit mask, then writes each value
 * through its realmSet$ method between two proxy hooks. The other two constructors delegate to it.
 * The named accessors at the end read and write the fields directly.
 */
package com.dorrano.hisnulmuslim.core.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_dorrano_hisnulmuslim_core_entity_ReviewRealmProxyInterface;

import java.util.Date;

/**
 * A review record with an id, a done flag and the date of the next prompt.
 */
public class Review extends RealmObject implements com_dorrano_hisnulmuslim_core_entity_ReviewRealmProxyInterface {
    public long id;
    public Date nextShow;
    public boolean done;

    // each set bit in defaults replaces the matching parameter with its default value
    public Review(long id, boolean done, Date nextShow, int defaults) {
        // Bit 1 forces id to 1. With mask 7 from the no-argument constructor, the 0L argument
        // therefore becomes 1.
        if ((defaults & 1) != 0) {
            id = 1L;
        }

        // Bit 2 forces done to false. nextShow has no bit and is stored as passed, null included.
        if ((defaults & 2) != 0) {
            done = false;
        }

        boolean proxy = this instanceof RealmObjectProxy;
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$done(done);
        realmSet$nextShow(nextShow);
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Review(long id) {
        // Mask 2 resets only done, so Review(5) gives id 5, done false and no next date.
        this(id, false, null, 2);
    }

    public Review() {
        // This yields id 1, done false and a null next date.
        this(0L, false, null, 7);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void realmSet$nextShow(Date value) {
        this.nextShow = value;
    }

    @Override
    public boolean realmGet$done() {
        return this.done;
    }

    @Override
    public Date realmGet$nextShow() {
        return this.nextShow;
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
    public void realmSet$done(boolean value) {
        this.done = value;
    }

    /**
     * Reads the field directly, not through realmGet$nextShow.
     */
    public Date getNextPromptDate() {
        return nextShow;
    }

    public void setNextPromptDate(Date value) {
        nextShow = value;
    }

    /**
     * isRated, setRated and setReviewed all work on the one done field.
     */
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
