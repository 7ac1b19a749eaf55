/*
 * Receives track changes, with progress and playlist flag, and state changes.
 */
package app.ixrotix.player;

public interface PlaybackListener {

    void onTrackChanged(PlaybackProgress progress, boolean playlistChanged);

    void onStateChanged(PlaybackState state);

}
