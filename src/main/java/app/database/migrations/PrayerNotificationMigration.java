/*
 * Replaces Prayer's boolean silent field with a String notification field. postMigrate then fills
 * the new field through PrayerNotificationCallback.
 */
package app.database.migrations;

import app.data.Migration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

public final class PrayerNotificationMigration extends Migration {
    @Override
    public void migrate(final DynamicRealm realm) {
        RealmObjectSchema prayer = realm.getSchema().get("Prayer");
        if (prayer != null) {
            // The old silent values are dropped and not converted; the callback assigns modes by
            // id instead.
            RealmObjectSchema prayerSilent = prayer.removeField("silent");
            if (prayerSilent != null) {
                prayerSilent.addField("notification", String.class);
            }
        }
    }

    @Override
    public void postMigrate(final DynamicRealm realm) {
        realm.executeTransaction(new PrayerNotificationCallback(realm));
    }
}
