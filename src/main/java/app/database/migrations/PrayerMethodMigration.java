/*
 * Sets up prayer calculation data. It renames Notification to CategoryNotification, creates
 * Prayer, PrayerMethod and Country with Country linking to a method, and moves Location from a
 * codeDark field to a Country link. It also adds to Setting an auto flag, Fajr and Isha angles and
 * a prayerMethod link. postMigrate then runs SetPrayerMethodAutoCallback to set the auto flag on
 * the stored setting.
 */
package app.database.migrations;

import app.data.Migration;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;

import kotlin.jvm.internal.Intrinsics;

public final class PrayerMethodMigration extends Migration {
    @Override
    public void migrate(final DynamicRealm realm) {
        // The rename keeps the existing rows under the new type name rather than creating an empty
        // type.
        realm.getSchema().rename("Notification", "CategoryNotification");
        realm.getSchema().create("Prayer")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("name", String.class, FieldAttribute.REQUIRED)
                .addField("silent", boolean.class);
        realm.getSchema().create("PrayerMethod")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("name", String.class, FieldAttribute.REQUIRED);
        RealmObjectSchema country = realm.getSchema().create("Country")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("code", String.class, FieldAttribute.REQUIRED)
                .addField("name", String.class, FieldAttribute.REQUIRED);
        // This reads back the type created just above; checkNotNull throws only if the create did
        // not register it.
        RealmObjectSchema prayerMethod = realm.getSchema().get("PrayerMethod");
        Intrinsics.checkNotNull(prayerMethod);
        country.addRealmObjectField("method", prayerMethod);

        RealmObjectSchema location = realm.getSchema().get("Location");
        if (location != null) {
            // Location drops codeDark and links to Country instead.
            RealmObjectSchema locationCodeDark = location.removeField("codeDark");
            if (locationCodeDark != null) {
                RealmObjectSchema countryType = realm.getSchema().get("Country");
                Intrinsics.checkNotNull(countryType);
                locationCodeDark.addRealmObjectField("country", countryType);
            }
        }

        RealmObjectSchema setting = realm.getSchema().get("Setting");
        if (setting != null) {
            // Each addField returns the same Setting schema, so the chain of null checks adds all
            // four fields to Setting in order.
            RealmObjectSchema settingPrayerMethodAuto = setting.addField("prayerMethodAuto", boolean.class);
            if (settingPrayerMethodAuto != null) {
                RealmObjectSchema settingPrayerFajrAngle = settingPrayerMethodAuto.addField("prayerFajrAngle", double.class);
                if (settingPrayerFajrAngle != null) {
                    RealmObjectSchema settingPrayerIshaAngle = settingPrayerFajrAngle.addField("prayerIshaAngle", double.class);
                    if (settingPrayerIshaAngle != null) {
                        RealmObjectSchema prayerMethodType = realm.getSchema().get("PrayerMethod");
                        Intrinsics.checkNotNull(prayerMethodType);
                        // The link goes to the PrayerMethod type that Country also points to.
                        settingPrayerIshaAngle.addRealmObjectField("prayerMethod", prayerMethodType);
                    }
                }
            }
        }
    }

    @Override
    public void postMigrate(final DynamicRealm realm) {
        // The new boolean defaults to false; the callback sets it to true in a later transaction.
        realm.executeTransaction(new SetPrayerMethodAutoCallback(realm));
    }
}
