package app.data;

import io.realm.DynamicRealm;

/**
 * One schema step; migrate upgrades one version, and postMigrate fixes up the data after the
 * upgrade, once the tables are seeded.
 */
public abstract class Migration {
    public abstract void migrate(DynamicRealm realm);

    public abstract void postMigrate(DynamicRealm realm);
}
