/*
 * A titled, subtitled list of tracks, each given as PlaybackProgress.
 */
package app.ixrotix.player;

import java.util.List;

public interface Playlist {
    String getTitle();

    String getSubtitle();

    List<PlaybackProgress> getTracks();

}
