package com.dorrano.hisnulmuslim.modules.ixrotix.entity;

import io.realm.RealmObject;
import io.realm.annotations.RealmField;

/**
 * A category's reminder, stored under the category's id: whether it is on, its time (-1 while
 * unset) or, for the morning and evening categories, minutes before sunrise or maghrib, and
 * whether it sounds and vibrates.
 */
public class CategoryNotification extends RealmObject {
    public long id;
    public Category category;
    @RealmField("active")
    public boolean enabled;
    public boolean loud;
    public boolean vibrate;
    public int hour;
    public int minute;
    public int minutesBefore;

    public CategoryNotification() {
        hour = -1;
        minute = -1;
        loud = true;
        vibrate = true;
    }

    public CategoryNotification(long id) {
        this();
        this.id = id;
    }

    public Category getCategory() {
        return category;
    }

    public void setHour(int value) {
        hour = value;
    }

    public void setMinute(int value) {
        minute = value;
    }
}
