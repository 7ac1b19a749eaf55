/*
 * Plays the athan for a prayer as a foreground service. A PLAY intent puts the service in the
 * foreground under notification id 374657, then starts playback through PrayerScheduler.playAthan
 * unless a call is ringing or active; the completion callback stops playback and removes the
 * notification. A CANCEL intent stops it the same way. prayer and notification are lateinit and
 * must be set before a PLAY intent arrives.
 */
package com.dorrano.hisnulmuslim.modules.prayer.service

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.Binder
import android.os.IBinder
import android.telephony.TelephonyManager
import android.util.Log
import app.data.PrayerScheduler
import com.dorrano.hisnulmuslim.modules.prayer.entity.Prayer

class PrayerAudioService : Service() {
    private var mediaPlayer: MediaPlayer? = null
    lateinit var prayer: Prayer
    lateinit var notification: Notification

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == "PRAYER_AUDIO_ACTION_PLAY") {
            startForeground(374657, notification)

            val tm = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            val callPending = tm.callState != TelephonyManager.CALL_STATE_IDLE
            // When the call state is not idle, nothing plays and the notification is kept while
            // the service leaves the foreground.
            if (callPending) stopForeground(false)
            else
                mediaPlayer = PrayerScheduler.playAthan(
                    this,
                    prayer
                ) {
                    stopPlayback(true)
                }
        } else if (intent?.action == "PRAYER_AUDIO_ACTION_CANCEL") {
            stopPlayback(true)
        }
        // Sticky restarts come back with a null intent, which matches neither action.
        return START_STICKY
    }

    fun stopPlayback(removeNotification: Boolean) {
        try {
            mediaPlayer?.stop()
            mediaPlayer?.release()
        } catch (e: IllegalStateException) {
            Log.i("HISNULMUSLIM", "Player couldn't be stopped")
        }
        // removeNotification decides whether the notification goes away along with foreground
        // state.
        stopForeground(removeNotification)
    }

    override fun onBind(intent: Intent): IBinder? {
        return binder
    }

    inner class LocalBinder : Binder() {
        fun getService() = this@PrayerAudioService
    }

    private val binder = LocalBinder()

    companion object {
        const val IDLE_FLAG = 0
    }
}
