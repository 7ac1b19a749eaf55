package app.data;

import android.content.Context;

import app.database.migrations.LocationMigration;
import app.database.migrations.PrayerAthanMigration;
import app.database.migrations.PrayerMethodMigration;
import app.database.migrations.PrayerNotificationMigration;
import app.database.migrations.SettingEnglishNumbersMigration;

import j.a.a0;
import j.a.w;
import j.a.y;

/**
 * Owns the migration list and a lazily opened default Realm shared across the app.
 */
public final class AppDatabase {
    public Context context;
    /**
     * Order matters: entry n upgrades schema version n to n+1, so new migrations go at the end.
     */
    public Migration[] migrations = new Migration[]{new PrayerMethodMigration(), new PrayerAthanMigration(), new SettingEnglishNumbersMigration(), new PrayerNotificationMigration(), new LocationMigration()};
    public static final d.d_2 realm$delegate;
    public static final AppDatabase nullInstance;
    public static final AppDatabase instance;

    public static final w getRealm() {
        return (w) realm$delegate.getValue();
    }

    static {
        nullInstance = null;
        AppDatabase database = new AppDatabase();
        instance = database;
        // The Realm is opened on first use, after the default configuration is set.
        realm$delegate = a.h.a.d_2.Q1(AppDatabase.RealmProvider.instance);
    }

    public static final class RealmProvider extends d.s.c.k_2 implements d.s.b.a_2<w> {
        public static final AppDatabase.RealmProvider instance = new AppDatabase.RealmProvider();

        @Override
        public final w invoke() {
            a0 configuration;
            // Reads the default configuration under Realm's lock so a concurrent change is not
            // half-seen.
            synchronized (w.n) {
                configuration = w.o;
            }
            // Reports which setup step was skipped: init when there is no context, otherwise the
            // default configuration.
            if (configuration == null) {
                if (j.a.a_2.k == null) {
                    throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
                }
                throw new IllegalStateException("Set default configuration by using `Realm.setDefaultConfiguration(RealmConfiguration)`.");
            }
            return (w) y.c(configuration, w.class);
        }

        public RealmProvider() {
            super(0);
        }
    }
}
