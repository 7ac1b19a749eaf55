/*
 * Gives alarm code one object that holds the application context and offers cache setup, start,
 * stop, reset, city changes, receivers, alarm cancelling and notifications. None of these calls
 * changes state, so callers may invoke them in any order.
 */
package app.prayer.alarm;

import android.app.Notification;
import android.content.Context;

import com.dorrano.hisnulmuslim.modules.prayer.entity.City;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Every method here is a no-op: scheduling calls do nothing, and getReceivers always returns the
 * same shared empty list.
 */
public class AppModule {
    public final Context appContext;

    public AppModule(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        appContext = context;
    }

    public void initCache() {
    }

    public void start() {
    }

    public void stop() {
    }

    public void reset() {
    }

    public void onCityChanged(City old, City now, boolean success) {
        // Only the new city is required, and a null one throws NullPointerException; the old city
        // may be null.
        Intrinsics.checkNotNullParameter(now, "new");
    }

    public List<BaseNotification> getReceivers() {
        return CollectionsKt.emptyList();
    }

    public void cancelAlarm(long time) {
    }

    public void showNotification(Notification notification, long time, String tag) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        Intrinsics.checkNotNullParameter(tag, "tag");
    }
}
