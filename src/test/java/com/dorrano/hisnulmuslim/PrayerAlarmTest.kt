/*
 * Fires the dhuhr alarm as the system would and checks what each notification mode does: ATHAN
 * starts PrayerAudioService in the foreground playing the chosen athan, a call in progress keeps
 * the notification without sound, and ALERT only posts a notification. fireDhuhr silences every
 * other prayer, saves Riyadh so that the alarm is set, and hands the alarm's saved intent to
 * AlarmReceiver. The tests then deliver the started service intent through Launcher and inspect
 * the service, its player and its notification.
 */
package com.dorrano.hisnulmuslim

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.media.MediaPlayer
import android.os.Looper
import android.telephony.TelephonyManager
import app.data.AppDatabase
import app.data.LocationTracker
import app.data.ObjectSaveTransaction
import app.data.PrayerScheduler
import com.dorrano.hisnulmuslim.core.receiver.AlarmReceiver
import com.dorrano.hisnulmuslim.core.ui.HomeActivity
import com.dorrano.hisnulmuslim.modules.prayer.entity.Prayer
import com.dorrano.hisnulmuslim.modules.prayer.service.PrayerAudioService
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class PrayerAlarmTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @After
    fun leave() = Launcher.leave()

    /** Leaves dhuhr alone in the given mode, saves Riyadh as the city, and fires the alarm that this sets. */
    private fun fireDhuhr(mode: String) {
        Launcher.start()
        // Ids 1 to 7 are the seven prayers, dhuhr being 3; all the others are set to SILENT, so
        // the next alarm is dhuhr's.
        for (id in 1L..7L) {
            val prayer = AppDatabase.instance.get(Prayer::class.java, id)!!
            prayer.notification = if (id == 3L) mode else "SILENT"
            AppDatabase.getRealm().executeTransaction(ObjectSaveTransaction(prayer))
        }
        // Saving a city is what makes the app schedule the alarm that is read next.
        LocationTracker.getInstance(app).saveAddress(GivenGeocoder.address("الرياض", "SA", 24.7136, 46.6753))
        val alarm = alarms.nextScheduledAlarm!!
        val dhuhr = PrayerScheduler.getPrayerTime(3, java.util.Calendar.getInstance())
        // If today's dhuhr has already passed, the alarm is for tomorrow's: at 15:00, for example,
        // the expected time moves to the next day's dhuhr.
        if (dhuhr.before(java.util.Calendar.getInstance())) dhuhr.timeInMillis = PrayerScheduler.getPrayerTime(3, java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, 1) }).timeInMillis
        assertEquals(dhuhr.timeInMillis, alarm.triggerAtTime)
        // The alarm's saved intent goes straight to the receiver, as the system would deliver it
        // when the alarm fires.
        AlarmReceiver().onReceive(app, shadowOf(alarm.operation).savedIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the service's private player by reflection; the result is null while no player has
     * been made.
     */
    private fun player(service: PrayerAudioService) =
            PrayerAudioService::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(service) as MediaPlayer?

    @Test
    fun athanModeStartsTheServiceInTheForegroundPlayingTheChosenAthanUntilCancelled() {
        // Each asset lies at its own offset in the package: the player's source is named by it.
        DataSource.setFileDescriptorTransform { _, offset -> "asset at $offset" }
        fireDhuhr("ATHAN")
        // The service is bound, then started once with the play action.
        val play = Launcher.startedServices().single()
        assertEquals("PRAYER_AUDIO_ACTION_PLAY", play.action)
        Launcher.deliver(play)
        val service = Launcher.service(PrayerAudioService::class.java.name) as PrayerAudioService
        assertFalse(shadowOf(service).isForegroundStopped)
        assertEquals(3L, service.prayer.id)
        // The athan's offset in the package, fed through the transform above, names the source the
        // player should have.
        val offset = app.assets.openFd("athan/1.mp3").startOffset
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player(service)!!).state)
        assertEquals(DataSource.toDataSource("asset at $offset"), shadowOf(player(service)!!).dataSource)
        // Exactly one alarm remains scheduled after the first has fired.
        assertEquals(1, alarms.scheduledAlarms.size)

        // The cancel intent is the first action of the service's last foreground notification.
        val cancel = shadowOf(shadowOf(service).lastForegroundNotification.actions[0].actionIntent).savedIntent
        Launcher.deliver(cancel)
        assertTrue(shadowOf(service).isForegroundStopped)
        // END is the state ShadowMediaPlayer gives a released player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player(service)!!).state)
    }

    @Test
    fun athanDuringAPhoneCallKeepsTheNotificationWithoutSound() {
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setCallState(TelephonyManager.CALL_STATE_OFFHOOK)
        fireDhuhr("ATHAN")
        Launcher.deliver(Launcher.startedServices().single())
        val service = Launcher.service(PrayerAudioService::class.java.name) as PrayerAudioService
        // With a call under way, the service leaves the foreground but keeps its notification, and
        // it never makes a player.
        assertTrue(shadowOf(service).isForegroundStopped)
        assertFalse(shadowOf(service).notificationShouldRemoved)
        assertNull(player(service))
    }

    @Test
    fun alertModeOnlyPostsTheNotificationWhoseTapOpensThePrayerTab() {
        fireDhuhr("ALERT")
        // ALERT starts no service; its only traces are the one notification and the next alarm.
        assertNull(shadowOf(app).nextStartedService)
        assertEquals(1, notifications.allNotifications.size)
        assertTrue(notifications.allNotifications[0].extras.getCharSequence(Notification.EXTRA_TEXT)!!.contains("الرياض"))
        assertEquals(1, alarms.scheduledAlarms.size)
        // Starting the notification's saved intent through Launcher, as a tap would, should land
        // on HomeActivity with the prayer tab selected.
        val home = Launcher.start(shadowOf(notifications.allNotifications[0].contentIntent).savedIntent)
        assertTrue(home is HomeActivity)
        assertEquals(R.id.navigation_prayer, home.findViewById<BottomNavigationView>(R.id.home_nav).selectedItemId)
    }
}
