package com.dorrano.hisnulmuslim

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.dorrano.hisnulmuslim.core.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app as Android's launcher does: the launcher intent opens the splash, and each
 * activity that the shown one starts is brought up in turn, with the main looper run until the
 * screen settles.
 */
object Launcher {
    fun launcherIntent(): Intent = RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!

    /** Starts the splash with the intent and follows the app to the screen it settles on. */
    fun start(intent: Intent = launcherIntent()): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        return follow(splash)
    }

    /** Runs the looper, then brings up the activities started from the shown one. */
    fun follow(from: Activity): Activity {
        var shown = from
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return shown
            val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            shown = Robolectric.buildActivity(type, next).setup().get()
        }
    }
}
