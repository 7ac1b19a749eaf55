/*
 * Sets the app up at launch. It configures Realm with a schema version one past the migration
 * count, seeds empty tables from bundled JSON assets, runs post-migration steps, applies night
 * mode, starts ads and fills each module's cache. The migration callback stores the old schema
 * version in a local that the post-migration loop reads after seeding. Receivers reuse the same
 * module list, and process lifecycle events start or stop the modules.
 */
package com.dorrano.hisnulmuslim.core

import android.app.Application
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.MobileAds
import com.dorrano.hisnulmuslim.core.entity.FontFace
import com.dorrano.hisnulmuslim.core.entity.Theme
import app.data.AppDatabase
import app.data.NightModeUtils
import app.prayer.alarm.AppModule
import app.prayer.notification.PrayerNotificationHandler
import app.reminder.ReminderScheduler
import app.ui.dialog.DialogModule
import app.ui.sebha.SebhaModule
import app.ui.settings.SettingsModule
import com.dorrano.hisnulmuslim.modules.prayer.entity.Country
import com.dorrano.hisnulmuslim.modules.prayer.entity.Prayer
import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerAthan
import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerMethod
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Category
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.CategoryNotification
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Section
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Ixrotix
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Track
import io.realm.DynamicRealm
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import java.io.IOException

class App : Application(), LifecycleObserver {

    /**
     * Created once, on first access, and shared; receivers reach these same instances through the
     * application context.
     */
    val modules: List<AppModule> by lazy {
        listOf(DialogModule(applicationContext),
                SettingsModule(applicationContext),
                ReminderScheduler(applicationContext),
                SebhaModule(applicationContext),
                PrayerNotificationHandler(applicationContext))
    }

    override fun onCreate() {
        super.onCreate()
        // Registers this object so the annotated methods below get whole-process start and stop
        // events rather than per-activity ones.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // setup realm
        AppDatabase.instance.context = this
        Realm.init(this)
        // Stays null unless the migration block runs, as on a fresh install or an unchanged
        // schema, so post migrations are skipped then.
        var postMigrationVersion: Int? = null
        // With two migrations the schema version is 3, so a file at version 1 runs both migrations
        // and a file at version 3 runs none.
        val configuration = RealmConfiguration.Builder()
                .schemaVersion(AppDatabase.instance.migrations.size + 1L)
                .migration { dynamicRealm, oldVersion, newVersion ->
                    for (version in oldVersion until newVersion) {
                        // Schema version v is upgraded by migrations[v - 1]: going from 1 to 3
                        // applies indexes 0 and then 1.
                        AppDatabase.instance.migrations[version.toInt() - 1].migrate(dynamicRealm)
                    }
                    postMigrationVersion = oldVersion.toInt()
                }
                .build()
        Realm.setDefaultConfiguration(configuration)

        // seed empty tables from the bundled json assets
        val realmClasses = arrayOf<Class<out RealmModel>>(
                CategoryNotification::class.java,
                Prayer::class.java,
                FontFace::class.java,
                Theme::class.java,
                PrayerAthan::class.java,
                Setting::class.java,
                Track::class.java,
                Ixrotix::class.java,
                Category::class.java,
                Section::class.java,
                PrayerMethod::class.java,
                Country::class.java)
        for (clazz in realmClasses) {
            if (AppDatabase.getRealm().where(clazz).count() == 0L) {
                try {
                    // Each class maps to one asset, for example Prayer reads data/Prayer.json;
                    // only tables with zero rows are seeded.
                    val stream = AppDatabase.instance.context.assets.open("data/${clazz.simpleName}.json")
                    AppDatabase.getRealm().executeTransaction { it.createAllFromJson(clazz, stream) }
                } catch (e: IOException) {
                    // A missing or unreadable asset aborts startup rather than leaving the table
                    // empty.
                    throw RuntimeException(e)
                }
            }
        }

        // run the post migrations of every schema version after the old one
        postMigrationVersion?.let { startVersion ->
            val migrationCount = AppDatabase.instance.migrations.size
            // Runs after seeding, from the old version up to the last migration: starting at
            // version 1 with two migrations it calls postMigrate on indexes 0 and 1.
            for (version in startVersion..migrationCount) {
                Log.i("HISNULMUSLIM", "Running post migration $version")
                AppDatabase.instance.migrations[version - 1].postMigrate(DynamicRealm.getInstance(AppDatabase.getRealm().configuration))
            }
        }

        applyDefaultNightMode()

        // setup ads
        MobileAds.initialize(this)

        // setup modules
        modules.forEach { it.initCache() }
    }

    fun applyDefaultNightMode() {
        val defaultNightMode: Int = NightModeUtils.resolveMode(this)
        AppCompatDelegate.setDefaultNightMode(defaultNightMode)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onAppForegrounded() {
        // While the app is in the foreground the modules are stopped.
        modules.forEach { it.stop() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onAppBackgrounded() {
        // The modules are started again once the whole process goes to the background.
        modules.forEach { it.start() }
    }

}
