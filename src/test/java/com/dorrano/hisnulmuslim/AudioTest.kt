/*
 * Runs the supplication list for category 27 together with IxrotixAudioService under Robolectric,
 * pressing the play menu item and reading the service's state through Launcher. The first test
 * plays, pauses and resumes through the notification's first action, toggles again from the menu,
 * cancels through the second action, and checks the sticky restart. It also checks the foreground
 * notification's colour and the pager's page once the first part of the recording has played. The
 * second test checks that playing after counting waits for a confirmation dialog, and that
 * confirming starts playback and resets the first count to zero.
 */
package com.dorrano.hisnulmuslim

import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import app.ixrotix.player.PlaybackState
import com.dorrano.hisnulmuslim.modules.ixrotix.service.IxrotixAudioService
import com.dorrano.hisnulmuslim.modules.ixrotix.ui.supplicationlist.IxrotixListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AudioTest {
    @Test
    fun playStreamsTheCategoryInTheForegroundAndMovesThePager() {
        Launcher.start()
        // The activity reads the category from the "CATEGORY_ID" extra, here category 27.
        val intent = Intent(RuntimeEnvironment.getApplication(), IxrotixListActivity::class.java).putExtra("CATEGORY_ID", 27L)
        val activity = Robolectric.buildActivity(IxrotixListActivity::class.java, intent).setup().get()
        // As on a device, a call that the player's state doesn't allow puts it in its error state.
        ShadowMediaPlayer.setCreateListener { _, player -> player.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE }
        shadowOf(activity).clickMenuItem(R.id.category_play)
        Launcher.follow(activity)
        // The service is looked up by class name only after follow has run the start caused by the
        // click.
        val service = Launcher.service(IxrotixAudioService::class.java.name) as IxrotixAudioService
        assertEquals(PlaybackState.PLAYING, service.state)
        val notification = shadowOf(service).lastForegroundNotification
        assertNotNull(notification)
        // The app follows the system, which is in light mode: the theme's light colour.
        assertEquals(Color.parseColor("#2E7D32"), notification.color)

        // The recording reaches the end of the first supplication's part.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val pager = activity.findViewById<ViewPager2>(R.id.supplications_pager)
        // After six seconds the first item's count is 3 and the pager sits on index 1, the second
        // supplication.
        assertEquals(3, activity.supplications[0].count)
        assertEquals(1, pager.currentItem)

        // The notification's first action pauses, a second play from the menu too.
        Launcher.deliver(shadowOf(notification.actions[0].actionIntent).savedIntent)
        assertEquals(PlaybackState.PAUSED, service.state)
        // The same saved intent, given the play action, resumes playback.
        Launcher.deliver(shadowOf(notification.actions[0].actionIntent).savedIntent.setAction("IXROTIX_AUDIO_ACTION_PLAY"))
        assertEquals(PlaybackState.PLAYING, service.state)
        // While playing, the menu's play item toggles playback to paused.
        shadowOf(activity).clickMenuItem(R.id.category_play)
        Launcher.follow(activity)
        assertEquals(PlaybackState.PAUSED, service.state)

        // Cancel stops the service and takes it out of the foreground.
        Launcher.deliver(shadowOf(shadowOf(service).lastForegroundNotification.actions[1].actionIntent).savedIntent)
        assertEquals(PlaybackState.STOPPED, service.state)
        assertNull(shadowOf(service).lastForegroundNotification)
        // The system restarts the sticky service with no intent.
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 2))
    }

    @Test
    fun playAfterCountingAsksToStartOverFirst() {
        Launcher.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), IxrotixListActivity::class.java).putExtra("CATEGORY_ID", 27L)
        val activity = Robolectric.buildActivity(IxrotixListActivity::class.java, intent).setup().get()
        // Progress is recorded before play, so the play click asks to start over instead of
        // starting.
        activity.handleAudioProgress()
        shadowOf(activity).clickMenuItem(R.id.category_play)
        val service = Launcher.service(IxrotixAudioService::class.java.name) as IxrotixAudioService
        Launcher.follow(activity)
        // Playback stays idle while the dialog is open.
        assertEquals(PlaybackState.IDLE, service.state)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Launcher.follow(activity)
        assertEquals(PlaybackState.PLAYING, service.state)
        // Confirming clears the first item's count to 0 before playing.
        assertEquals(0, activity.supplications[0].count)
    }
}
