package app.database.migrations;

import app.data.Migration;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.internal.OsResults;
import io.realm.internal.Table;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears all Location and Country data, then adds the City type and links Setting to a city.
 */
public final class LocationMigration extends Migration {
    @Override
    public void migrate(final DynamicRealm realm) {
        realm.a();
        // Deleting rows needs an open write transaction and is refused on partially synchronized
        // Realms.
        if (!realm.h.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        } else if (realm.h.isPartial()) {
            throw new IllegalStateException("This API is not supported by partially synchronized Realms. Either unsubscribe using 'Realm.unsubscribeAsync()' or delete the objects using a query and 'RealmResults.deleteAllFromRealm()'");
        } else {
            Table table = realm.m.i("Location");
            boolean isPartial = realm.h.isPartial();
            table.a();
            table.nativeClear(table.d, isPartial);
            RealmResults<?> countries = realm.i("Country").b();
            countries.d.a();
            // Country rows are cleared only when the query returned any.
            if (countries.size() > 0) {
                OsResults.nativeClear(countries.g_2.d);
            }

            RealmObjectSchema city = realm.m.c("City")
                    .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class, FieldAttribute.REQUIRED)
                    .addField("latitude", double.class)
                    .addField("longitude", double.class);
            RealmObjectSchema country = realm.m.d("Country");
            Intrinsics.checkNotNull(country);
            // City depends on Country, which an earlier migration must have created; checkNotNull
            // fails otherwise.
            city.b("country", country);

            RealmObjectSchema setting = realm.m.d("Setting");
            if (setting != null) {
                RealmObjectSchema locationAuto = setting.addField("locationAuto", boolean.class);
                if (locationAuto != null) {
                    RealmObjectSchema cityType = realm.m.d("City");
                    Intrinsics.checkNotNull(cityType);
                    locationAuto.b("city", cityType);
                }
            }
        }
    }

    @Override
    public void rollback(final DynamicRealm realm) {
        // Runs a transaction that turns on automatic location for the stored setting.
        realm.h(new LocationAutoCallback(realm));
    }
}
