package app.database.migrations;


import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Points the setting at the first PrayerAthan and re-keys prayer 6 as prayer 7.
 */
public final class PrayerAthanCallback implements DynamicRealm.Transaction {
    public final DynamicRealm realm;

    public PrayerAthanCallback(final DynamicRealm realm) {
        this.realm = realm;
    }

    @Override
    public final void execute(final DynamicRealm realm) {
        DynamicRealmObject setting = (DynamicRealmObject) this.realm.where("Setting").findFirst();
        if (setting != null) {
            Object athan = this.realm.where("PrayerAthan").findFirst();
            // Throws if a Setting exists but no PrayerAthan has been stored.
            Intrinsics.checkNotNull(athan);
            setting.set("prayerAthan", athan);
        }

        // Move the prayer with id 6 to id 7.
        DynamicRealmObject prayer = this.realm.where("Prayer").equalTo("id", 6L).findFirst();
        if (prayer != null) {
            // Primary keys cannot be changed in place, so a new row with key 7 is created, name
            // and sound mode are copied (the silent flag became notification in a later
            // migration, which has run by now), then the old row is deleted.
            DynamicRealmObject moved = this.realm.createObject("Prayer", 7);
            moved.set("name", prayer.get("name"));
            moved.set("notification", prayer.get("notification"));
            prayer.deleteFromRealm();
        }
    }
}
