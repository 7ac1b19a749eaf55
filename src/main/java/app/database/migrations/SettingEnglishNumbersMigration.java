/*
 * Adds a boolean englishNumbers field to Setting when that type exists. The new field starts
 * false, and no data step follows.
 */
package app.database.migrations;

import app.data.Migration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

public final class SettingEnglishNumbersMigration extends Migration {
    @Override
    public void migrate(final DynamicRealm realm) {
        RealmObjectSchema setting = realm.getSchema().get("Setting");
        if (setting != null) {
            setting.addField("englishNumbers", boolean.class);
        }
    }

    @Override
    public void postMigrate(final DynamicRealm realm) {
        // No data changes for this migration.
    }
}
