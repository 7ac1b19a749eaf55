package com.dorrano.hisnulmuslim

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import app.data.LocationTracker
import app.ui.dialog.DialogActions
import com.dorrano.hisnulmuslim.core.ui.splash.SplashActivity
import com.dorrano.hisnulmuslim.modules.ixrotix.service.IxrotixAudioService
import com.dorrano.hisnulmuslim.modules.prayer.service.PrayerAudioService
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * Starts the app as Android's launcher does: the launcher intent opens the splash, and each
 * activity that the shown one starts is brought up in turn, with the main looper run until the
 * screen settles. As Android does, it creates the app's services, hands their binders to those
 * who bind them, and delivers the intents started for them.
 */
object Launcher {
    /**
     * Keyed by class name, so there is one instance per class for each start.
     */
    private val services = mutableMapOf<String, Service>()
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    private var process: Application? = null

    fun launcherIntent(): Intent = RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!

    /** Starts the app on the home tab with this id, as a launcher shortcut does. */
    fun startOnTab(tab: Int) = start(launcherIntent().putExtra(SplashActivity.INTENT_EXTRA_HOME_TAB_ID, tab)) as FragmentActivity

    /** Lays the list out at full width and a tall height, so that its rows exist. */
    fun layOut(list: RecyclerView) {
        // A spec of 0 is UNSPECIFIED, so the list measures itself before the fixed layout.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
    }

    /** Starts the splash with the intent and follows the app to the screen it settles on. */
    fun start(intent: Intent = launcherIntent()): Activity {
        val app = RuntimeEnvironment.getApplication()
        // Each start gets new service instances, not the ones from an earlier start.
        services.clear()
        // Android creates the manifest's startup provider as the process starts: it brings up the
        // process lifecycle that runs App's foreground and background hooks.
        if (process !== app) {
            process = app
            // The last process's screens end with it, uncounted by this one's lifecycle.
            close()
            NewProcess.noScreens()
            StartedServices.started.clear()
            Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        }
        // The tracker's city and the banners' dismissals last for the life of the process; each
        // test is a new start.
        LocationTracker.cityLiveData.value = Setting.loadSetting().city
        DialogActions.getActions().forEach { it.dismissOnClick = false }
        for (type in listOf(IxrotixAudioService::class.java, PrayerAudioService::class.java)) {
            val name = ComponentName(app, type)
            // The host matches a bind by its intent, action included, so each action the app binds
            // with is registered as well.
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, type), name, service(type.name).onBind(Intent(app, type)))
            for (action in listOf("PRAYER_AUDIO_ACTION_PLAY", "PRAYER_AUDIO_ACTION_CANCEL")) {
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, type).setAction(action), name, service(type.name).onBind(Intent(app, type)))
            }
        }
        // The host's media player plays every source, the streamed category audio included, as a
        // minute of sound.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // Every controller is kept, so that close() can end the screen later.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).also { controllers += it }.setup().get()
        return follow(splash)
    }

    /** The app's service of that class, created on first use. */
    fun service(className: String): Service = services.getOrPut(className) {
        Robolectric.buildService(Class.forName(className).asSubclass(Service::class.java)).create().get()
    }

    /**
     * Runs the looper, delivers started services' intents, and brings up the started activities,
     * up to one of another app, such as the system's permission dialog.
     */
    fun follow(from: Activity): Activity {
        var shown = from
        while (true) {
            // Five seconds of looper time lets delayed work run before the next screen is looked
            // for.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            startedServices().forEach { deliver(it) }
            val app = shadowOf(RuntimeEnvironment.getApplication())
            // The intent is only peeked at; one with no component belongs to another app and is
            // left queued.
            if (app.peekNextStartedActivity()?.component == null) return shown
            val next = app.nextStartedActivity
            val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            shown = Robolectric.buildActivity(type, next).also { controllers += it }.setup().get()
        }
    }

    /**
     * Leaves the app as the user does: the screens are paused and closed, their timers end, and
     * the process lifecycle's delay passes, after which the app is in the background.
     */
    fun leave() {
        close()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun close() {
        // The newest screen ends first; runCatching covers a screen that has already finished and
        // cannot be paused again.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
    }

    /** The intents that the app started since the last look, each once; the host queues bound ones too. */
    fun startedServices(): List<Intent> = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
            .filter { StartedServices.started.remove(it) }.toList()

    /** Every fragment that the activity shows, nested ones included. */
    fun fragments(activity: FragmentActivity): List<Fragment> {
        // This walks depth first, with each parent before its children.
        fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(activity.supportFragmentManager)
    }

    /** Delivers a started service's intent, as Android does after the service is created. */
    fun deliver(intent: Intent) {
        // Flags are 0 and the start id is 1, as for a first start.
        service(intent.component!!.className).onStartCommand(intent, 0, 1)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
