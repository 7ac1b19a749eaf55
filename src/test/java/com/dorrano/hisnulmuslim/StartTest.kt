/*
 * Checks the app's start through Launcher. Launching reaches HomeActivity with four bottom tabs,
 * the sections tab selected and the green theme. A tab extra opens that tab instead. The splash
 * publishes three dynamic shortcuts, each carrying a tab id. Location updates go to listeners
 * while the app is in front and to pending intents once it is left.
 */
package com.dorrano.hisnulmuslim

import android.location.LocationManager
import androidx.core.content.pm.ShortcutManagerCompat
import app.data.LocationTracker
import com.dorrano.hisnulmuslim.core.ui.HomeActivity
import com.dorrano.hisnulmuslim.core.ui.splash.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherOpensHomeAfterTheSplashInTheStoredTheme() {
        val home = Launcher.start()
        assertTrue(home is HomeActivity)
        val nav = home.findViewById<BottomNavigationView>(R.id.home_nav)
        assertEquals(4, nav.menu.size())
        assertEquals(R.id.navigation_sections, nav.selectedItemId)
        assertEquals(R.style.AppTheme_Green, shadowThemeRes(home))
    }

    @Test
    fun shortcutTabExtraOpensThatTab() {
        val home = Launcher.startOnTab(R.id.navigation_prayer)
        assertEquals(R.id.navigation_prayer, home.findViewById<BottomNavigationView>(R.id.home_nav).selectedItemId)
    }

    @Test
    fun splashPublishesTheThreeShortcuts() {
        Launcher.start()
        val shortcuts = ShortcutManagerCompat.getDynamicShortcuts(RuntimeEnvironment.getApplication())
        // Each shortcut's label is mapped to its tab id extra, or 0 when the extra is missing.
        // Comparing the whole map checks labels and tabs together and fails if there is an extra
        // shortcut.
        val tabs = shortcuts.associate { it.shortLabel.toString() to it.intent.getIntExtra(SplashActivity.INTENT_EXTRA_HOME_TAB_ID, 0) }
        assertEquals(mapOf("الأذكار" to R.id.navigation_sections, "السبحة" to R.id.navigation_counter, "الصلاة" to R.id.navigation_prayer), tabs)
    }

    @Test
    fun theAppFollowsTheLocationInTheForegroundAndInTheBackgroundOnceLeft() {
        val app = RuntimeEnvironment.getApplication()
        // Granting every permission the tracker asks for allows it to request location updates.
        shadowOf(app).grantPermissions(*LocationTracker.getInstance(app).getPermissions())
        val location = shadowOf(app.getSystemService(LocationManager::class.java))
        Launcher.start()
        assertTrue(location.locationUpdateListeners.isNotEmpty())
        // In the foreground the updates use listeners only, and no pending intent is registered.
        assertTrue(location.locationUpdatePendingIntents.isEmpty())
        Launcher.leave()
        // Once the app is left, updates are registered with a pending intent.
        assertTrue(location.locationUpdatePendingIntents.isNotEmpty())
    }

    /**
     * callGetThemeResId returns the theme resource id that the activity set.
     */
    private fun shadowThemeRes(activity: android.app.Activity) =
            org.robolectric.Shadows.shadowOf(activity).callGetThemeResId()
}
