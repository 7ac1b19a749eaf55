package app.database.migrations;

import app.support.realm.query.RealmQueries;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.internal.CheckedRow;
import io.realm.internal.InvalidRow;
import io.realm.internal.OsObject;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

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
        DynamicRealmObject setting = (DynamicRealmObject) this.realm.i("Setting").c();
        if (setting != null) {
            Object athan = this.realm.i("PrayerAthan").c();
            // Throws if a Setting exists but no PrayerAthan has been stored.
            Intrinsics.checkNotNull(athan);
            setting.set("prayerAthan", athan);
        }

        // Move the prayer with id 6 to id 7.
        DynamicRealmObject prayer = (DynamicRealmObject) RealmQueries.findFirstEqualTo(6L, this.realm.i("Prayer"),
                "id");
        if (prayer != null) {
            DynamicRealm dynamicRealm = this.realm;
            Integer num = 7;
            // Primary keys cannot be changed in place, so a new row with key 7 is created, name
            // and silent are copied, then the old row is deleted.
            UncheckedRow createWithPrimaryKey = OsObject.createWithPrimaryKey(dynamicRealm.m.i("Prayer"), num);
            CheckedRow checkedRow = new CheckedRow(createWithPrimaryKey);
            DynamicRealmObject dynamicRealmObject = new DynamicRealmObject(dynamicRealm, checkedRow);
            dynamicRealmObject.set("name", prayer.h1("name"));
            dynamicRealmObject.set("silent", prayer.h1("silent"));
            if (prayer.u0().c == null) {
                throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
            } else if (prayer.u0().d == null) {
                throw new IllegalStateException("Object malformed: missing Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
            } else {
                // The old row is removed by moving the last row into its slot; the object is then
                // marked invalid so it is not read again.
                prayer.u0().d.a();
                Row row = prayer.u0().c;
                Table table = row.j();
                long rowKey = row.P();
                table.a();
                table.nativeMoveLastOver(table.d, rowKey);
                prayer.u0().c = InvalidRow.INSTANCE;
            }
        }
    }
}
