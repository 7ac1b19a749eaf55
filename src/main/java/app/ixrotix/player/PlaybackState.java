/*
 * The four playback states reported to PlaybackListener.onStateChanged.
 */
package app.ixrotix.player;

public enum PlaybackState {
    IDLE,
    PLAYING,
    PAUSED,
    STOPPED
}
