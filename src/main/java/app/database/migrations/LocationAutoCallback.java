/*
 * Transaction run from LocationMigration.postMigrate that sets locationAuto to true on the first
 * Setting row, through the realm given to the constructor. It does nothing when no Setting row
 * exists.
 */
package app.database.migrations;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;

public final class LocationAutoCallback implements DynamicRealm.Transaction {
    public final DynamicRealm realm;

    public LocationAutoCallback(final DynamicRealm realm) {
        this.realm = realm;
    }

    @Override
    public final void execute(final DynamicRealm realm) {
        DynamicRealmObject setting = (DynamicRealmObject) this.realm.where("Setting").findFirst();
        if (setting != null) {
            setting.set("locationAuto", true);
        }
    }
}
