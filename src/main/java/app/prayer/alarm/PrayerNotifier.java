package app.prayer.alarm;

import android.app.Notification;
import android.content.Context;

import com.dorrano.hisnulmuslim.modules.prayer.entity.City;

import d.p.n;
import d.s.c.j_2;

import java.util.List;

/**
 * Every method here is a no-op: scheduling calls do nothing, and getReceivers always returns the
 * same shared list from n.
 */
public class PrayerNotifier {
    public final Context appContext;

    public PrayerNotifier(Context context) {
        j_2.e(context, "context");
        appContext = context;
    }

    public void start() {
    }

    public void stop() {
    }

    public void reset() {
    }

    /**
     * Only the new city is null-checked; old may be null and success is ignored.
     */
    public void onCityChanged(City old, City now, boolean success) {
        j_2.e(now, "new");
    }

    public List<BaseNotification> getReceivers() {
        return n.d_4;
    }

    public void cancelAlarm(long time) {
    }

    public void showNotification(Notification notification, long time, String tag) {
        j_2.e(notification, "notification");
        j_2.e(tag, "tag");
    }
}
