package com.dorrano.hisnulmuslim

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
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
    private val services = mutableMapOf<String, Service>()
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    fun launcherIntent(): Intent = RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!

    /** Starts the app on the home tab with this id, as a launcher shortcut does. */
    fun startOnTab(tab: Int) = start(launcherIntent().putExtra(SplashActivity.INTENT_EXTRA_HOME_TAB_ID, tab)) as FragmentActivity

    /** Lays the list out at full width and a tall height, so that its rows exist. */
    fun layOut(list: RecyclerView) {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
    }

    /** Starts the splash with the intent and follows the app to the screen it settles on. */
    fun start(intent: Intent = launcherIntent()): Activity {
        val app = RuntimeEnvironment.getApplication()
        services.clear()
        // The tracker's city and the banners' dismissals last for the life of the process; each
        // test is a new start.
        LocationTracker.cityLiveData.value = Setting.loadSetting().city
        DialogActions.getActions().forEach { it.dismissOnClick = false }
        for (type in listOf(IxrotixAudioService::class.java, PrayerAudioService::class.java)) {
            val name = ComponentName(app, type)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, type), name, service(type.name).onBind(Intent(app, type)))
            for (action in listOf("PRAYER_AUDIO_ACTION_PLAY", "PRAYER_AUDIO_ACTION_CANCEL")) {
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, type).setAction(action), name, service(type.name).onBind(Intent(app, type)))
            }
        }
        // The host's media player plays every source, the streamed category audio included, as a
        // minute of sound.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            val app = shadowOf(RuntimeEnvironment.getApplication())
            generateSequence { app.nextStartedService }.forEach { deliver(it) }
            if (app.peekNextStartedActivity()?.component == null) return shown
            val next = app.nextStartedActivity
            val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            shown = Robolectric.buildActivity(type, next).also { controllers += it }.setup().get()
        }
    }

    /** Leaves the app as the user does: the screens are paused and closed, and their timers end. */
    fun leave() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
    }

    /** Every fragment that the activity shows, nested ones included. */
    fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(activity.supportFragmentManager)
    }

    /** Delivers a started service's intent, as Android does after the service is created. */
    fun deliver(intent: Intent) {
        service(intent.component!!.className).onStartCommand(intent, 0, 1)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
