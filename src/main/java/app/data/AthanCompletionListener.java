package app.data;

import android.media.MediaPlayer;

/** Invokes the callback, if any, when playback completes. */
public final class AthanCompletionListener implements MediaPlayer.OnCompletionListener {
    public final d.s.b.a_2 callback;

    public AthanCompletionListener(final d.s.b.a_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCompletion(final MediaPlayer mediaPlayer) {
        // With a null callback, completion does nothing.
        if (this.callback != null) {
            this.callback.invoke();
        }
    }
}
