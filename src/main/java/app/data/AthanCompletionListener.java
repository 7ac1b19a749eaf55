/*
 * Adapts an optional Kotlin no-argument callback to MediaPlayer's completion listener, so the code
 * that starts playback can react when it ends. A null callback makes completion do nothing.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.media.MediaPlayer;

/** Invokes the callback, if any, when playback completes. */
public final class AthanCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Function0<Unit> callback;

    public AthanCompletionListener(final Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onCompletion(final MediaPlayer mediaPlayer) {
        if (this.callback != null) {
            this.callback.invoke();
        }
    }
}
