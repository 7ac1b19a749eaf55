package app.database.migrations;

import app.data.Migration;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds the Prayer, PrayerMethod and Country types and links Country and Setting to a PrayerMethod.
 */
public final class PrayerMethodMigration extends Migration {
    @Override
    public void migrate(final DynamicRealm realm) {
        // Renames the Notification type before the new types are created.
        realm.m.j("Notification", "CategoryNotification");
        realm.m.c("Prayer")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("name", String.class, FieldAttribute.REQUIRED)
                .addField("silent", boolean.class);
        realm.m.c("PrayerMethod")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("name", String.class, FieldAttribute.REQUIRED);
        RealmObjectSchema country = realm.m.c("Country")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("code", String.class, FieldAttribute.REQUIRED)
                .addField("name", String.class, FieldAttribute.REQUIRED);
        // Looked up after creation; checkNotNull fails the migration if creation above did not
        // register the type.
        RealmObjectSchema prayerMethod = realm.m.d("PrayerMethod");
        Intrinsics.checkNotNull(prayerMethod);
        country.b("method", prayerMethod);

        RealmObjectSchema location = realm.m.d("Location");
        if (location != null) {
            // The Location chain only links to Country when the codeDark field is present.
            RealmObjectSchema locationCodeDark = location.h("codeDark");
            if (locationCodeDark != null) {
                RealmObjectSchema countryType = realm.m.d("Country");
                Intrinsics.checkNotNull(countryType);
                locationCodeDark.b("country", countryType);
            }
        }

        RealmObjectSchema setting = realm.m.d("Setting");
        if (setting != null) {
            // Each addField result feeds the next, so one null stops the remaining Setting fields
            // from being added.
            RealmObjectSchema settingPrayerMethodAuto = setting.addField("prayerMethodAuto", boolean.class);
            if (settingPrayerMethodAuto != null) {
                RealmObjectSchema settingPrayerFajrAngle = settingPrayerMethodAuto.addField("prayerFajrAngle", double.class);
                if (settingPrayerFajrAngle != null) {
                    RealmObjectSchema settingPrayerIshaAngle = settingPrayerFajrAngle.addField("prayerIshaAngle", double.class);
                    if (settingPrayerIshaAngle != null) {
                        RealmObjectSchema prayerMethodType = realm.m.d("PrayerMethod");
                        Intrinsics.checkNotNull(prayerMethodType);
                        settingPrayerIshaAngle.b("prayerMethod", prayerMethodType);
                    }
                }
            }
        }
    }

    @Override
    public void rollback(final DynamicRealm realm) {
        // Runs a transaction that turns on automatic prayer method for the stored setting.
        realm.h(new SetPrayerMethodAutoCallback(realm));
    }
}
