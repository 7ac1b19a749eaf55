/*
 * Transaction run from PrayerMethodMigration.postMigrate that sets prayerMethodAuto to true on the
 * first Setting row. It does nothing when no Setting row exists.
 */
package app.database.migrations;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;

public final class SetPrayerMethodAutoCallback implements DynamicRealm.Transaction {
    public final DynamicRealm realm;

    public SetPrayerMethodAutoCallback(final DynamicRealm realm) {
        this.realm = realm;
    }

    @Override
    public final void execute(final DynamicRealm realm) {
        DynamicRealmObject setting = (DynamicRealmObject) this.realm.where("Setting").findFirst();
        if (setting != null) {
            setting.set("prayerMethodAuto", true);
        }
    }
}
