/*
 * Read-only view of a track's position, duration and buffered position.
 */
package app.ixrotix.player;

public interface PlaybackProgress {
  int getPosition();

  int getDuration();

  int getBufferedPosition();
}
