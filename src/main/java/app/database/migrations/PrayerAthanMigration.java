package app.database.migrations;

import app.data.Migration;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds the PrayerAthan type and links Setting to it through a prayerAthan field.
 */
public final class PrayerAthanMigration extends Migration {
    @Override
    public void migrate(final DynamicRealm realm) {
        realm.m.c("PrayerAthan")
                .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                .addField("fajrFrom", int.class)
                .addField("fajrTo", int.class);

        RealmObjectSchema setting = realm.m.d("Setting");
        if (setting != null) {
            // The link is added only when Setting already has locationAuto and locationDaylight,
            // i.e. after LocationMigration.
            RealmObjectSchema settingLocationAuto = setting.h("locationAuto");
            if (settingLocationAuto != null) {
                RealmObjectSchema settingLocationDaylight = settingLocationAuto.h("locationDaylight");
                if (settingLocationDaylight != null) {
                    RealmObjectSchema prayerAthan = realm.m.d("PrayerAthan");
                    Intrinsics.checkNotNull(prayerAthan);
                    settingLocationDaylight.b("prayerAthan", prayerAthan);
                }
            }
        }
    }

    @Override
    public void rollback(final DynamicRealm realm) {
        realm.h(new PrayerAthanCallback(realm));
    }
}
