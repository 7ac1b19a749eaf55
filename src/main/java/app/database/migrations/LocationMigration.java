/*
 * Replaces stored locations with a new City type. It deletes all Location and Country data,
 * creates City with a link to Country, and adds locationAuto and a city link to Setting. migrate
 * throws unless a write transaction is already open, and postMigrate then runs
 * LocationAutoCallback to turn locationAuto on for the existing setting.
 */
package app.database.migrations;

import app.data.Migration;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;

import kotlin.jvm.internal.Intrinsics;

public final class LocationMigration extends Migration {
    @Override
    public void migrate(final DynamicRealm realm) {
        // Deleting rows needs an open write transaction.
        if (!realm.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        } else {
            // Country rows are removed along with Location rows, so City starts with no old data
            // to link to.
            realm.delete("Location");
            RealmResults<?> countries = realm.where("Country").findAll();
            if (countries.size() > 0) {
                countries.deleteAllFromRealm();
            }

            RealmObjectSchema city = realm.getSchema().create("City")
                    .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class, FieldAttribute.REQUIRED)
                    .addField("latitude", double.class)
                    .addField("longitude", double.class);
            RealmObjectSchema country = realm.getSchema().get("Country");
            // Country is created by PrayerMethodMigration; checkNotNull throws here if that type
            // is absent.
            Intrinsics.checkNotNull(country);
            city.addRealmObjectField("country", country);

            RealmObjectSchema setting = realm.getSchema().get("Setting");
            if (setting != null) {
                // addField returns the Setting schema itself, so the city link below is also added
                // to Setting.
                RealmObjectSchema locationAuto = setting.addField("locationAuto", boolean.class);
                if (locationAuto != null) {
                    RealmObjectSchema cityType = realm.getSchema().get("City");
                    Intrinsics.checkNotNull(cityType);
                    locationAuto.addRealmObjectField("city", cityType);
                }
            }
        }
    }

    @Override
    public void postMigrate(final DynamicRealm realm) {
        // This runs as a separate transaction, after the schema changes that add locationAuto.
        realm.executeTransaction(new LocationAutoCallback(realm));
    }
}
