/*
 * Responds to the MediaPlayer finishing preparation by calling the service's startPlayback(false),
 * but only while the service's state is PLAYING; in any other state preparation ends without
 * starting playback.
 */
package app.ixrotix.player;

import android.media.MediaPlayer;

import com.dorrano.hisnulmuslim.modules.ixrotix.service.IxrotixAudioService;

public final class PreparedHandler implements MediaPlayer.OnPreparedListener {
    public final IxrotixAudioService service;

    public PreparedHandler(IxrotixAudioService service) {
        this.service = service;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        if (service.state == PlaybackState.PLAYING) {
            service.startPlayback(false);
        }
    }
}
