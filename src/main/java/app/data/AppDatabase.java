/*
 * Holds the app's single Realm, opened lazily as the default instance, along with the ordered list
 * of schema migrations and a lookup that returns detached copies by id. Code reaches the database
 * through the static getRealm. MigrationRunner walks the migrations array by schema version.
 */
package app.data;

import android.content.Context;

import app.database.migrations.LocationMigration;
import app.database.migrations.PrayerAthanMigration;
import app.database.migrations.PrayerMethodMigration;
import app.database.migrations.PrayerNotificationMigration;
import app.database.migrations.SettingEnglishNumbersMigration;

import io.realm.Realm;
import io.realm.RealmModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppDatabase {
    public Context context;
    /**
     * Order matters here. MigrationRunner runs entry step−1 for schema step, so entry 0 belongs to
     * step 1 and new migrations go at the end.
     */
    public Migration[] migrations = new Migration[]{new PrayerMethodMigration(), new PrayerAthanMigration(), new SettingEnglishNumbersMigration(), new PrayerNotificationMigration(), new LocationMigration()};
    public static final Lazy<Realm> realm$delegate;
    public static final AppDatabase nullInstance;
    public static final AppDatabase instance;

    /**
     * The stored object of the class with the id, as an unmanaged copy; null when there is none.
     */
    public final <T extends RealmModel> T get(Class<T> clazz, long id) {
        T found = getRealm().where(clazz).equalTo("id", id).findFirst();
        return found != null ? getRealm().copyFromRealm(found) : null;
    }

    public static final Realm getRealm() {
        return realm$delegate.getValue();
    }

    static {
        nullInstance = null;
        AppDatabase database = new AppDatabase();
        instance = database;
        // The Realm is opened by the first getRealm call, on that caller's thread, and the same
        // instance is returned afterwards. Realm instances can only be used on the thread that
        // opened them.
        realm$delegate = LazyKt.lazy(AppDatabase.RealmProvider.instance);
    }

    public static final class RealmProvider extends Lambda<Realm> implements Function0<Realm> {
        public static final AppDatabase.RealmProvider instance = new AppDatabase.RealmProvider();

        @Override
        public final Realm invoke() {
            // Throws when Realm.init or the default configuration was skipped.
            return Realm.getDefaultInstance();
        }

        public RealmProvider() {
            super(0);
        }
    }
}
