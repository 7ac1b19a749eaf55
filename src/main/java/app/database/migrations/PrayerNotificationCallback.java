package app.database.migrations;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmFieldType;
import io.realm.RealmResults;

import app.prayer.sound.PrayerSoundMode;

/**
 * Fills each prayer's notification with a PrayerSoundMode name: ALERT for id 2, ATHAN for all
 * others.
 */
public final class PrayerNotificationCallback implements DynamicRealm.Transaction {
    public final DynamicRealm realm;

    public PrayerNotificationCallback(final DynamicRealm realm) {
        this.realm = realm;
    }

    @Override
    public final void execute(final DynamicRealm realm) {
        RealmResults<DynamicRealmObject> all = this.realm.i("Prayer").b();
        for (DynamicRealmObject object : all) {
            object.d.d.a();
            long columnKey = object.d.c.f("id");
            long id;
            try {
                id = object.d.c.x(columnKey);
            } catch (IllegalArgumentException e) {
                // Reports the id column type mismatch before rethrowing, so the transaction fails
                // rather than writing a wrong mode.
                object.f1("id", columnKey, RealmFieldType.INTEGER);
                throw e;
            }
            object.set("notification", (id == 2L ? PrayerSoundMode.ALERT : PrayerSoundMode.ATHAN).name());
        }
    }
}
