/*
 * Entry screen that applies the saved theme and requests an interstitial through
 * InterstitialManager, whose callback sets a flag. It then either opens the home screen on a
 * requested tab, or, when launched for a reminder, cancels that reminder's alarm and closes. The
 * wait is a runnable that reposts itself on a handler, sharing the flag and a tick counter
 * captured in onCreate; onDestroy removes it so it cannot fire after the activity is gone. It also
 * replaces the app's dynamic shortcuts, each of which relaunches this activity with a home tab id.
 */
package com.dorrano.hisnulmuslim.core.ui.splash

import android.content.Intent
import android.content.pm.ShortcutManager
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.graphics.drawable.toBitmap
import app.data.AlarmScheduler
import app.data.AppDatabase
import app.data.InterstitialManager
import com.dorrano.hisnulmuslim.R
import com.dorrano.hisnulmuslim.core.ui.HomeActivity
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting
import io.realm.kotlin.where

class SplashActivity : AppCompatActivity() {

    /**
     * The no-argument Handler binds to the creating thread's looper, here the main thread, so the
     * runnable runs on the UI thread.
     */
    private var handler =  Handler()
    private var hideRunnable: Runnable? = null

    /**
     * The label serves as both the shortcut id and its short label. The intent reopens this splash
     * screen, which passes navId on to HomeActivity.
     */
    private fun createShortcut(label: String, iconResId: Int, navId: Int) = ShortcutInfoCompat.Builder(this, label)
            .setShortLabel(label)
            .setIcon(
                    IconCompat.createWithBitmap(run {
                        // the section icon, tinted with the theme's primary color, on the shortcut background
                        val sectionIcon = ContextCompat.getDrawable(this, iconResId)
                        // The replaced layer is fetched back on the next line so the tint is
                        // applied to the inserted section icon.
                        val shortcutIcon = getDrawable(R.drawable.shortcut_icon) as LayerDrawable
                        shortcutIcon.setDrawableByLayerId(R.id.section_icon, sectionIcon)
                        val tintedIcon = shortcutIcon.findDrawableByLayerId(R.id.section_icon)
                        val typedValue = TypedValue()
                        theme.resolveAttribute(android.R.attr.colorPrimary, typedValue, true)
                        tintedIcon.setTint(typedValue.data)
                        shortcutIcon.toBitmap()
                    })
            )
            .setIntent(Intent(this, SplashActivity::class.java).apply {
                action = Intent.ACTION_VIEW
                putExtra(INTENT_EXTRA_HOME_TAB_ID, navId)
            })
            .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        // let the splash window extend without layout limits
        window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // apply theme from settings
        val theme = AppDatabase.getRealm().where<Setting>().equalTo("id", 1L).findFirst()
                ?.let { AppDatabase.getRealm().copyFromRealm(it) }!!.getThemeItem()!!.name
        // The style is looked up by name, so a theme item named Dark resolves to AppTheme.Dark.
        // This happens before super.onCreate and setContentView so the inflated views use it.
        setTheme(resources.getIdentifier(
                "AppTheme.${theme}",
                "style",
                packageName
        ))

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)


        val notificationID = intent.getStringExtra(INTENT_EXTRA_NOTIFICATION_ID)
        // Defaults to 0 when absent, and that value is still forwarded to HomeActivity.
        val tabId = intent.getIntExtra(INTENT_EXTRA_HOME_TAB_ID, 0)

        var shown = false
        var ticks = 0

        InterstitialManager.getInstance(this)
                .interstitialFrom {
                    shown = true
                }

        // wait until the ad has been shown for two ticks, or four ticks at most
        hideRunnable = Runnable {
            // Each run either reposts itself one second later or finishes the activity. If the ad
            // is shown before the first run, the runs at ticks 0 and 1 repost, and the third run,
            // about two seconds in, proceeds. If the ad is never shown, ticks reach 4, and the
            // fifth run, about four seconds in, proceeds.
            if (!shown || ticks < 2)
                if (ticks != 4) {
                    ticks++

                    handler.postDelayed(hideRunnable!!, 1000)
                    return@Runnable
                }

            if (notificationID == null)
                Intent(this, HomeActivity::class.java)
                        .apply {
                            putExtra(INTENT_EXTRA_HOME_TAB_ID, tabId)
                            startActivity(this)
                        }
            else {
                // A reminder launch skips the home screen and cancels the alarm belonging to that
                // reminder's module.
                val notification = AlarmScheduler(this).findReminder(notificationID)
                notification.getModule(this).cancelAlarm(notification.payload)
            }
            finish()
        }

        handler.post(hideRunnable!!)


        // Sections

        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(this)) {
            // The timer posted above keeps running even when shortcuts are skipped.
            return
        }

        val shortcuts = listOf(
                createShortcut(
                        label = getString(R.string.nav_supplications),
                        iconResId = R.drawable.ic_nav_quran,
                        navId = R.id.navigation_sections
                ),
                createShortcut(
                        label = getString(R.string.nav_sebha),
                        iconResId = R.drawable.ic_nav_sebha,
                        navId = R.id.navigation_counter
                ),
                createShortcut(
                        label = getString(R.string.nav_prayer),
                        iconResId = R.drawable.ic_nav_mosque,
                        navId = R.id.navigation_prayer
                )
        )


        // Shortcuts

        val maxShortcutCountPerActivity =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
                    getSystemService(ShortcutManager::class.java).maxShortcutCountPerActivity
                else
                    ShortcutManagerCompat.getMaxShortcutCountPerActivity(this)

        // Trims the list to the launcher's per-activity limit. For example, a limit of 2 publishes
        // only the first two sections.
        val publishedShortcuts = shortcuts.subList(
                0,
                Math.min(shortcuts.size, maxShortcutCountPerActivity)
        )

        // Remove all dynamic shortcuts from this app.
        ShortcutManagerCompat.removeAllDynamicShortcuts(this)

        // Publish the section shortcuts
        ShortcutManagerCompat.addDynamicShortcuts(this, publishedShortcuts)
    }

    override fun onDestroy() {
        super.onDestroy()

        hideRunnable?.let {
            handler.removeCallbacks(it)
        }
    }

    companion object {
        const val INTENT_EXTRA_HOME_TAB_ID = "INTENT_EXTRA_HOME_TAB_ID"
        const val INTENT_EXTRA_NOTIFICATION_ID = "INTENT_EXTRA_NOTIFICATION_ID"
    }

}
