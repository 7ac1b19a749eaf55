/*
 * Represents one prayer with an id, a name and a notification string that holds a PrayerSoundMode
 * constant name. Times are not stored. Each time lookup passes the id and a calendar to
 * PrayerScheduler.INSTANCE and works from the Calendar it returns. The sound mode is kept as text
 * and turned into the enum on every read, so the stored string must match a constant name exactly.
 * getTime, getTime$default and getAlarmMode are second names for getPrayerTime,
 * getPrayerTime$default and getAthan.
 */
package com.dorrano.hisnulmuslim.modules.prayer.entity;

import app.data.PrayerScheduler;
import app.prayer.sound.PrayerSoundMode;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_dorrano_hisnulmuslim_modules_prayer_entity_PrayerRealmProxyInterface;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class Prayer extends RealmObject implements com_dorrano_hisnulmuslim_modules_prayer_entity_PrayerRealmProxyInterface {

    public long id;
    public String name;
    public String notification;

    public Prayer() {
        // New prayers default to the ATHAN mode, stored by its enum name so getAthan can turn it
        // back into the constant.
        String defaultNotification = PrayerSoundMode.ATHAN.name();
        boolean proxy = this instanceof RealmObjectProxy;
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(0L);
        realmSet$name("");
        realmSet$notification(defaultNotification);
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (proxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public final Calendar getPrayerTime() {
        return getPrayerTime(Calendar.getInstance());
    }

    /**
     * The result depends only on the id and the date passed; name and notification take no part.
     */
    public final Calendar getPrayerTime(@NotNull Calendar date) {
        return PrayerScheduler.INSTANCE.getPrayerTime(realmGet$id(), date);
    }

    // bit 1 of defaults selects the current time instead of the given calendar
    public static Calendar getPrayerTime$default(Prayer prayer, Calendar calendar, int i, Object object) {
        // Bit 1 discards the given calendar, so getPrayerTime$default(p, null, 1, null) returns
        // p's time for the current moment.
        if ((i & 1) != 0) {
            calendar = Calendar.getInstance();
        }
        return prayer.getPrayerTime(calendar);
    }

    @NotNull
    public final PrayerSoundMode getAthan() {
        // Enum.valueOf throws IllegalArgumentException for a string that names no constant, and
        // NullPointerException for null.
        return PrayerSoundMode.valueOf(realmGet$notification());
    }

    public final String formatTime(@NotNull Calendar date) {
        Calendar time = this.getPrayerTime(date);
        // Hour and minute are joined without zero padding, so 09:05 prints as "9:5" while 14:30
        // prints as "14:30".
        return time.get(Calendar.HOUR_OF_DAY) + ":" + time.get(Calendar.MINUTE);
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
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$notification(String value) {
        this.notification = value;
    }

    @Override
    public String realmGet$notification() {
        return this.notification;
    }

    /** The suffix of the prayer's icon, ic_prayer_<key>. */
    public String getKey() {
        // The id written in decimal, so prayer id 3 gives "3".
        return String.valueOf(id);
    }

    public final Calendar getTime(@NotNull Calendar date) {
        return getPrayerTime(date);
    }

    public static Calendar getTime$default(Prayer prayer, Calendar calendar, int i, Object object) {
        return getPrayerTime$default(prayer, calendar, i, object);
    }

    /** Today's time of the prayer in the pattern given. */
    public final String getTimeText(String format) {
        // Always uses the current time, not a caller's date. Locale.ENGLISH keeps digits and AM/PM
        // markers in English, so the pattern "HH:mm" at 5:07 PM gives "17:07".
        return new SimpleDateFormat(format, Locale.ENGLISH).format(getPrayerTime().getTime());
    }

    public final PrayerSoundMode getAlarmMode() {
        return getAthan();
    }

    public String getSoundMode() {
        return notification;
    }

    /**
     * Any string is accepted and written directly to the field. A value that is no PrayerSoundMode
     * name fails only later, when getAthan or getAlarmMode reads it.
     */
    public void setSoundMode(String value) {
        notification = value;
    }
}
