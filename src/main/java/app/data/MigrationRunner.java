package app.data;

import android.util.Log;

import j.a.c0;

/**
 * Realm migration callback that runs every stored migration from the old schema version on.
 */
public final class MigrationRunner implements c0 {
    public final AppDatabase manager;
    public final d.s.c.u version;

    public MigrationRunner(AppDatabase database, d.s.c.u version) {
        this.manager = database;
        this.version = version;
    }

    @Override
    public final void a(j.a.h_2 realm, long oldVersion, long newVersion) {
        if (newVersion > oldVersion) {
            // Starts at the old version; migrations[v-1] upgrades version v.
            this.version.d = (int) oldVersion;
            int startVersion = ((Number) this.version.d).intValue();
            int step = startVersion;
            int count = this.manager.migrations.length;
            // Runs through the end of the list, not up to newVersion, so the list length must
            // equal the target version minus one.
            if (step <= count) {
                while (true) {
                    Log.i("HISNULMUSLIM", "Running migration " + step);
                    Migration migration = this.manager.migrations[step - 1];
                    d.s.c.j_2.d(realm, "realm");
                    migration.migrate(realm);
                    if (step == count) {
                        break;
                    }

                    ++step;
                }
            }
        }

    }
}
