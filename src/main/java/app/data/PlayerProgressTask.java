package app.data;

import android.media.MediaPlayer;

import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerAthan;

import java.util.TimerTask;

/**
 * Once playback passes the athan's end position, cancels itself and seeks back to the athan's start position.
 */
public final class PlayerProgressTask extends TimerTask {

    public final PrayerAthan athan;

    public PlayerProgressTask(final MediaPlayer player, final PrayerAthan athan) {
        this.player = player;
        this.athan = athan;
    }

    @Override
    public void run() {
        try {
            if (player.isPlaying() && player.getCurrentPosition() >= athan.getEndPosition()) {
                // Cancelling first makes the seek happen once; playback then runs on from the
                // start position without further checks.
                cancel();
                player.seekTo(athan.getStartPosition());
            }
        } catch (final IllegalStateException e) {
            cancel();
        }
    }

    public final MediaPlayer player;

}
