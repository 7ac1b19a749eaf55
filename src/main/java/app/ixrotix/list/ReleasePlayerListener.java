/*
 * Shared completion listener that releases each MediaPlayer when its playback ends, freeing it for
 * good.
 */
package app.ixrotix.list;

import android.media.MediaPlayer;

public final class ReleasePlayerListener implements MediaPlayer.OnCompletionListener {
    public static final ReleasePlayerListener instance = new ReleasePlayerListener();

    @Override
    public final void onCompletion(MediaPlayer it) {
        it.release();
    }
}
