package com.dorrano.hisnulmuslim.modules.ixrotix.entity;

import android.content.Context;

import app.data.AppDatabase;
import app.prayer.alarm.BaseNotification;
import app.reminder.ReminderScheduler;

import com.dorrano.hisnulmuslim.R;

import io.realm.RealmObject;
import io.realm.annotations.RealmField;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * A category's reminder, stored under the category's id: whether it is on, its time (-1 while
 * unset) less minutesBefore, and whether it sounds and vibrates.
 */
public class CategoryNotification extends RealmObject {
    public long id;
    @RealmField("active")
    public boolean enabled;
    public boolean loud;
    public boolean vibrate;
    public int hour;
    public int minute;
    public int minutesBefore;

    /**
     * An hour and minute of -1 mark the time as unset, and getNextTime returns null for them;
     * sound and vibration default to on.
     */
    public CategoryNotification() {
        hour = -1;
        minute = -1;
        loud = true;
        vibrate = true;
    }

    /**
     * The id links this reminder to the Category with the same id.
     */
    public CategoryNotification(long id) {
        this();
        this.id = id;
    }

    /**
     * The category of the same id.
     */
    public Category getCategory() {
        // Returns null when no stored category has this id.
        return AppDatabase.getRealm().where(Category.class).equalTo("id", id).findFirst();
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int value) {
        hour = value;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int value) {
        minute = value;
    }

    public int getMinutesBefore() {
        return minutesBefore;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Whether the reminder sounds. */
    public boolean isLoud() {
        return loud;
    }

    /** Whether the reminder vibrates. */
    public boolean isVibrate() {
        return vibrate;
    }

    /**
     * The next time the reminder is due, today or tomorrow; null while it is off or has no time.
     */
    public Calendar getNextTime() {
        if (!enabled || hour < 0 || minute < 0) {
            return null;
        }
        Calendar now = Calendar.getInstance();
        Calendar time = (Calendar) now.clone();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        // For example, 07:00 with minutesBefore 15 gives 06:45; if 06:45 has already passed today,
        // the next step moves it to tomorrow.
        time.add(Calendar.MINUTE, -minutesBefore);
        // A time equal to now counts as passed.
        if (!time.after(now)) {
            time.add(Calendar.DATE, 1);
        }
        return time;
    }

    /**
     * The reminder as the alarm scheduler sees it, in a channel of its category.
     */
    public BaseNotification buildNotification(Context context) {
        Calendar time = getNextTime();
        // A category with this id must exist; if none does, getName is called on null and throws.
        String name = getCategory().getName();
        // With no next time, such as when the reminder is disabled, the notification gets the
        // current time.
        return new BaseNotification(id, context.getString(R.string.app_name), name, name,
                time != null ? time : Calendar.getInstance(), ReminderScheduler.class,
                android.app.NotificationManager.IMPORTANCE_HIGH, true, vibrate, loud, new ArrayList<>(), null, true);
    }

    /**
     * An alias that returns the same result as buildNotification.
     */
    public BaseNotification toBaseNotification(Context context) {
        return buildNotification(context);
    }
}
