/*
 * Transaction run after PrayerNotificationMigration that fills the new notification field on every
 * Prayer row with a PrayerSoundMode name.
 */
package app.database.migrations;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmResults;

import app.prayer.sound.PrayerSoundMode;

public final class PrayerNotificationCallback implements DynamicRealm.Transaction {
    public final DynamicRealm realm;

    public PrayerNotificationCallback(final DynamicRealm realm) {
        this.realm = realm;
    }

    @Override
    public final void execute(final DynamicRealm realm) {
        RealmResults<DynamicRealmObject> all = this.realm.where("Prayer").findAll();
        for (DynamicRealmObject object : all) {
            long id = object.getLong("id");
            // The enum name is stored as a String, so id 2 gets "ALERT" and every other id gets
            // "ATHAN".
            object.set("notification", (id == 2L ? PrayerSoundMode.ALERT : PrayerSoundMode.ATHAN).name());
        }
    }
}
