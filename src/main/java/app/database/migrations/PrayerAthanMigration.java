/*
 * Adds a PrayerAthan type with an id key and integer fajrFrom and fajrTo fields, and rebuilds
 * Setting so that it drops the two location flags and links to a prayerAthan. postMigrate runs
 * PrayerAthanCallback, which links the first PrayerAthan row into Setting and moves the prayer
 * with id 6 to id 7.
 */
package app.database.migrations;

import app.data.Migration;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;

import kotlin.jvm.internal.Intrinsics;

public final class PrayerAthanMigration extends Migration {
    @Override
    public void migrate(final DynamicRealm realm) {
        realm.getSchema().create("PrayerAthan")
                .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                .addField("fajrFrom", int.class)
                .addField("fajrTo", int.class);

        RealmObjectSchema setting = realm.getSchema().get("Setting");
        if (setting != null) {
            // Setting drops locationAuto and locationDaylight (removeField throws if either is
            // missing), then links the athan.
            RealmObjectSchema settingLocationAuto = setting.removeField("locationAuto");
            if (settingLocationAuto != null) {
                RealmObjectSchema settingLocationDaylight = settingLocationAuto.removeField("locationDaylight");
                if (settingLocationDaylight != null) {
                    RealmObjectSchema prayerAthan = realm.getSchema().get("PrayerAthan");
                    // PrayerAthan was created a few lines above, so this check holds whenever the
                    // create succeeded.
                    Intrinsics.checkNotNull(prayerAthan);
                    settingLocationDaylight.addRealmObjectField("prayerAthan", prayerAthan);
                }
            }
        }
    }

    @Override
    public void postMigrate(final DynamicRealm realm) {
        // The data step runs in its own transaction, after Setting has the prayerAthan field.
        realm.executeTransaction(new PrayerAthanCallback(realm));
    }
}
