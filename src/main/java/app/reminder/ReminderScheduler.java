/*
 * Runs the reminder side of the notification modules. It lists active category reminders that have
 * a next time, and it drives location updates on start, stop and reset. It also shows or opens
 * category notifications. stop, reset, onCityChanged and showNotification each end by building a
 * new AlarmScheduler and calling scheduleNextAlarm. Reminder times live on Category rows in Realm:
 * onCityChanged takes them from PrayerScheduler, and scheduleAt writes their hour and minute back.
 */
package app.reminder;

import kotlin.jvm.internal.Intrinsics;

import app.prayer.alarm.BaseNotification;
import app.prayer.alarm.AppModule;
import app.data.AlarmScheduler;
import app.data.AppDatabase;
import app.data.LocationTracker;
import app.data.ObjectSaveTransaction;
import app.data.PrayerScheduler;
import app.util.UtilsKt;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.dorrano.hisnulmuslim.modules.prayer.entity.City;
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Category;
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.CategoryNotification;
import com.dorrano.hisnulmuslim.modules.ixrotix.ui.supplicationlist.IxrotixListActivity;

import androidx.core.app.NotificationManagerCompat;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;



import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Notifier for ixrotix category reminders, built on the stored CategoryNotification rows.
 */
public final class ReminderScheduler extends AppModule {
    public ReminderScheduler(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public List<BaseNotification> getReceivers() {
        // Only rows that are active and have a non-null nextTime become receivers; an empty query
        // gives an empty list.
        Realm realm = AppDatabase.getRealm();
        RealmResults<CategoryNotification> findAll = realm.where(CategoryNotification.class).equalTo("active", true).findAll();
        Intrinsics.checkNotNullExpressionValue(findAll, "DatabaseUtils.shared.obj\u2026e)\n            .findAll()");
        List list = new ArrayList();
        for (Object obj : findAll) {
            if (((CategoryNotification) obj).getNextTime() != null) {
                list.add(obj);
            }
        }
        Iterable<CategoryNotification> realmResults = list;
        Collection<BaseNotification> receivers = new ArrayList(UtilsKt.collectionSizeOrDefault(realmResults, 10));
        for (CategoryNotification notification : realmResults) {
            // Each remaining row is converted using appContext.
            receivers.add(notification.toBaseNotification(appContext));
        }
        return (List) receivers;
    }

    @Override
    public void start() {
        // Only switches the location tracker to background updates; no alarm is scheduled here.
        LocationTracker.companion.getInstance(appContext).startBackgroundUpdates();
    }

    @Override
    public void stop() {
        LocationTracker.Companion companion = LocationTracker.companion;
        // Background updates stop before foreground updates start, and then the next alarm is
        // armed.
        companion.getInstance(appContext).stopBackgroundUpdates();
        companion.getInstance(appContext).startForegroundUpdates();
        new AlarmScheduler(appContext).scheduleNextAlarm();
    }

    @Override
    public void reset() {
        LocationTracker.companion.getInstance(appContext).startBackgroundUpdates();
        new AlarmScheduler(appContext).scheduleNextAlarm();
    }

    @Override
    public void onCityChanged(City old, City now2, boolean force) {
        Intrinsics.checkNotNullParameter(now2, "new");
        // greg1 is now; both times are first computed for today.
        GregorianCalendar greg1 = new GregorianCalendar();
        final GregorianCalendar greg2 = new GregorianCalendar();
        // greg2 is the same time tomorrow.
        greg2.add(Calendar.DAY_OF_MONTH, 1);
        Calendar fajrTime = PrayerScheduler.INSTANCE.getPrayerTime(2, greg1);
        Calendar maghribTime = PrayerScheduler.INSTANCE.getPrayerTime(6, greg1);
        // A time already passed today is replaced by tomorrow's. Example: at 20:00, a maghribTime
        // of 18:30 is before greg1, so the time from greg2 is used.
        if (fajrTime.before(greg1)) {
            fajrTime = PrayerScheduler.INSTANCE.getPrayerTime(2, greg2);
        }
        if (maghribTime.before(greg1)) {
            maghribTime = PrayerScheduler.INSTANCE.getPrayerTime(6, greg2);
        }
        // Both category times are written before scheduleNextAlarm runs.
        scheduleAt(27, fajrTime);
        scheduleAt(28, maghribTime);
        new AlarmScheduler(appContext).scheduleNextAlarm();
    }

    @Override
    public void cancelAlarm(long categoryId) {
        // Opens the ixrotix list for the category; FLAG_ACTIVITY_NEW_TASK is needed when starting
        // from a non-activity context.
        Intent intent = new Intent(appContext, IxrotixListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("CATEGORY_ID", categoryId);
        appContext.startActivity(intent);
    }

    @Override
    public void showNotification(Notification notification, long categoryId, String tag) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // The long id is narrowed to int; a later notify with the same tag and id replaces this
        // notification.
        NotificationManagerCompat.from(appContext).notify(tag, (int) categoryId, notification);
        new AlarmScheduler(appContext).scheduleNextAlarm();
    }

    /**
     * Stores calendar's hour and minute on the notification of the category with this id. The
     * category and its notification must exist, or the not-null checks throw.
     */
    public final void scheduleAt(long categoryId, Calendar calendar) {
        Realm realm = AppDatabase.getRealm();
        RealmQuery<Category> query = realm.where(Category.class);
        query.equalTo("id", categoryId);
        Category first = query.findFirst();
        Category copy;
        if (first != null) {
            // copyFromRealm gives an unmanaged copy, so its fields can be edited outside a write
            // transaction.
            copy = AppDatabase.getRealm().copyFromRealm(first);
        } else {
            copy = null;
        }
        Intrinsics.checkNotNull(copy);
        Category category = (Category) copy;
        CategoryNotification notification = category.getNotification();
        Intrinsics.checkNotNull(notification);
        // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE, so 18:30 is stored as
        // hour 18 and minute 30; the date and seconds are dropped.
        notification.setHour(calendar.get(11));
        notification.setMinute(calendar.get(12));
        CategoryNotification notification2 = category.getNotification();
        Intrinsics.checkNotNull(notification2);
        // The edited copy is written back inside a Realm transaction through
        // ObjectSaveTransaction.
        AppDatabase.getRealm().executeTransaction(new ObjectSaveTransaction(notification2));
    }
}
