/*
 * Realm migration hook that runs AppDatabase's migration steps from the stored schema version to
 * the end of the list, logging each step.
 */
package app.data;

import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class MigrationRunner implements RealmMigration {
    public final AppDatabase manager;
    public final Ref.ObjectRef<Integer> version;

    public MigrationRunner(AppDatabase database, Ref.ObjectRef<Integer> version) {
        this.manager = database;
        this.version = version;
    }

    @Override
    public final void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        if (newVersion > oldVersion) {
            // The old version goes into the shared holder, which the code that built this runner
            // can read after migrate returns.
            this.version.element = (int) oldVersion;
            int startVersion = ((Number) this.version.element).intValue();
            int step = startVersion;
            int count = this.manager.migrations.length;
            // Example: old version 3 with five steps logs and runs steps 3, 4 and 5, at indexes 2
            // to 4. An old version above five runs none. newVersion only decides whether to start.
            if (step <= count) {
                while (true) {
                    Log.i("HISNULMUSLIM", "Running migration " + step);
                    Migration migration = this.manager.migrations[step - 1];
                    Intrinsics.checkNotNullExpressionValue(realm, "realm");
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
