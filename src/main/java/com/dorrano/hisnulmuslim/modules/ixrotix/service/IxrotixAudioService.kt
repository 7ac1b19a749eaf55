/*
 * Plays a playlist's audio as a foreground service that is driven by notification actions, which
 * it sends back to itself through onStartCommand. ACTION_PLAY builds and prepares a MediaPlayer;
 * startPlayback then seeks, starts on seek completion and schedules progressRunnable. The runnable
 * polls every 10 ms and steps trackIndex and sectionIndex through playlist.tracks, stopping after
 * the last section. Clients bind through LocalBinder to set playlist and playbackListener.
 * playlist must be set before any action that builds the notification, because updateNotification
 * reads it with !!.
 */
package com.dorrano.hisnulmuslim.modules.ixrotix.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.Binder
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Handler
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.media.app.NotificationCompat.MediaStyle
import app.data.NotificationColors
import app.ixrotix.player.PlaybackListener
import app.ixrotix.player.PlaybackProgress
import app.ixrotix.player.PlaybackState
import app.ixrotix.player.Playlist
import app.ixrotix.player.PreparedHandler
import com.dorrano.hisnulmuslim.R
import com.dorrano.hisnulmuslim.modules.ixrotix.ui.supplicationlist.IxrotixListActivity

class IxrotixAudioService : Service() {

    private var mediaPlayer: MediaPlayer? = null
    var playlist: Playlist? = null
    /**
     * Index into playlist.tracks of the section being played. stopPlayback resets it to 0.
     */
    private var sectionIndex = 0
    /**
     * Counts how often the current section has been played; it is compared against that section's
     * bufferedPosition.
     */
    private var trackIndex = 0
    var playbackListener: PlaybackListener? = null
    private val binder = LocalBinder()
    @JvmField
    var state: PlaybackState = PlaybackState.IDLE
    /**
     * The runnable runs on the thread whose looper this Handler uses, so player calls from it stay
     * on that thread.
     */
    private val handler: android.os.Handler = android.os.Handler()

    // Polls the player position and moves on once the current segment has been reached
    private val progressRunnable: Runnable = Runnable {
        kotlin.run {
            // Once stopPlayback sets STOPPED, the runnable stops reposting itself, which ends
            // polling. While PAUSED it keeps polling, because the position no longer advances.
            if (state != PlaybackState.STOPPED) {
                // Example: with bufferedPosition 3, runs at trackIndex 0 and 1 report false and
                // replay the same section, because startPlayback seeks to the same duration. At
                // trackIndex 2 it reports true and moves to the next section, or stops after the
                // last one.
                if (mediaPlayer!!.currentPosition >= currentAudioTrack.position) {
                    playbackListener!!.onTrackChanged(currentAudioTrack, trackIndex == currentAudioTrack.bufferedPosition - 1)
                    if (trackIndex == currentAudioTrack.bufferedPosition - 1) {
                        if (sectionIndex == playlist!!.tracks.size - 1) {
                            stopPlayback()
                        } else {
                            trackIndex = 0
                            sectionIndex++
                            startPlayback(true)
                        }
                    } else {
                        trackIndex++
                        startPlayback(true)
                    }
                } else {
                    handler.postDelayed(progressRunnable, 10)
                }
            }
        }

    }

    /**
     * Only works for in-process binding; it hands out the service instance itself.
     */
    inner class LocalBinder : Binder() {
        fun getService() = this@IxrotixAudioService
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A restart after the system killed the service brings no intent, and so no action.
        when (intent?.action) {

            ACTION_PAUSE -> {
                state = PlaybackState.PAUSED
                playbackListener?.onStateChanged(state)
                mediaPlayer?.pause()
                updateNotification()

            }
            ACTION_PLAY -> {
                // Only a paused player is resumed. From any other state a new player is created
                // from the playlist's subtitle and prepared asynchronously; PreparedHandler seeks
                // and starts it once it is prepared.
                if (state == PlaybackState.PAUSED) {
                    state = PlaybackState.PLAYING
                    playbackListener?.onStateChanged(state)
                    mediaPlayer?.start()
                    updateNotification()

                } else {
                    state = PlaybackState.PLAYING
                    playbackListener?.onStateChanged(state)
                    mediaPlayer = MediaPlayer()
                    mediaPlayer?.setDataSource(playlist?.subtitle)
                    mediaPlayer?.prepareAsync()
                    mediaPlayer?.setOnPreparedListener(PreparedHandler(this))
                    updateNotification()
                }

            }
            ACTION_STOP -> {
                stopPlayback()
            }


        }
        // START_STICKY has the system recreate the service and call this method again with a null
        // intent, which matches no branch.
        return START_STICKY
    }

    private fun buildActionIntent(action: String): PendingIntent {
        val actionIntent = Intent(this, IxrotixAudioService::class.java)
        actionIntent.action = action
        // All three actions share request code 0. Their differing actions make the intents
        // distinct, so each button keeps its own PendingIntent.
        return PendingIntent.getService(applicationContext, 0, actionIntent, PendingIntent.FLAG_IMMUTABLE)

    }

    /* Shows the playback notification with a play/pause and a cancel action
    and keeps the service in the foreground. */
    private fun updateNotification() {
        //Click action
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            Intent(this, IxrotixListActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Stays empty below Android O, where channels do not exist and the builder ignores the id.
        var channelId = ""
        val notificationManagerCompat: NotificationManagerCompat =
            NotificationManagerCompat.from(this)
        if (SDK_INT >= Build.VERSION_CODES.O) {
            channelId = NOTIFICATION_CHANNEL_ID
            // The channel is created only on the first call. Later calls reuse it with its low
            // importance.
            if (notificationManagerCompat.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
                if (SDK_INT >= Build.VERSION_CODES.O) {
                    val name = getString(R.string.audio_player)
                    val importance = NotificationManager.IMPORTANCE_LOW
                    val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance)
                    val notificationManager: NotificationManagerCompat =
                        NotificationManagerCompat.from(this)
                    if (SDK_INT >= Build.VERSION_CODES.O) {
                        notificationManager.createNotificationChannel(channel)
                    }

                }
            }
        }
        //Notification content and icon
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(playlist!!.title)
            .setContentIntent(pendingIntent)
            .setColor(NotificationColors.getThemeColor(this))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setStyle(
                MediaStyle()
                    .setShowActionsInCompactView(0, 1)

            )
        val playPauseRes: Int
        val actionTag: String
        val actionLabel: String
        // The button shows the action that would change the current state: pause while PLAYING,
        // and play for PAUSED, IDLE or STOPPED.
        if (state == PlaybackState.PLAYING) {
            playPauseRes = R.drawable.ic_pause_filled
            actionTag = ACTION_PAUSE
            actionLabel = getString(R.string.audio_pause)

        } else {
            playPauseRes = R.drawable.ic_play_filled
            actionTag = ACTION_PLAY
            actionLabel = getString(R.string.audio_play)
        }
        //Play pause button
        notificationBuilder.addAction(
            playPauseRes,
            actionLabel,
            buildActionIntent(actionTag)
        )

        //Cancel button
        notificationBuilder.addAction(
            R.drawable.ic_cancel_filled,
            getString(R.string.cancel),
            buildActionIntent(ACTION_STOP)
        )
        // Each call posts under the same NOTIFICATION_ID, which replaces the previous
        // notification. The compact-view indices 0 and 1 refer to the play/pause and cancel
        // actions, added in that order.
        startForeground(NOTIFICATION_ID, notificationBuilder.build())
    }



    private fun stopPlayback() {
        // STOPPED is set first so that any already-posted progressRunnable exits without touching
        // the released player.
        state = PlaybackState.STOPPED
        playbackListener?.onStateChanged(state)
        sectionIndex = 0
        mediaPlayer?.release()
        // true removes the notification as the service leaves the foreground.
        stopForeground(true)
        stopSelf()
    }

    /**
     * Throws if playlist is null or sectionIndex is past the end of tracks.
     */
    private val currentAudioTrack: PlaybackProgress
        get() = playlist!!.tracks[sectionIndex]

    fun startPlayback(seekAndPlay: Boolean) {
        // With seekAndPlay false, it acts only on an existing player that is not playing. A null
        // player gives null, not false, so nothing happens.
        if (seekAndPlay || mediaPlayer?.isPlaying == false) {
            mediaPlayer?.seekTo(currentAudioTrack.duration)
            // Each call replaces the previous seek listener. The listener starts playback and only
            // then begins polling, so polling never runs ahead of a completed seek.
            mediaPlayer?.setOnSeekCompleteListener { mediaPlayer ->
                mediaPlayer.start()
                handler.postDelayed(progressRunnable, 10)
            }
        }
    }

    companion object {
        const val NOTIFICATION_CHANNEL_ID = "IXROTIX_AUDIO"
        const val NOTIFICATION_ID = 163748
        /**
         * Prefixing the action names with the channel id keeps them apart from action strings of
         * other components.
         */
        private const val ACTION_PAUSE = NOTIFICATION_CHANNEL_ID + "_ACTION_PAUSE"
        private const val ACTION_PLAY = NOTIFICATION_CHANNEL_ID + "_ACTION_PLAY"
        private const val ACTION_STOP = NOTIFICATION_CHANNEL_ID + "_ACTION_STOP"
    }
}
