package com.dorrano.hisnulmuslim.modules.ixrotix.entity;

import io.realm.RealmObject;

/**
 * A supplication's part of the category recording: position is where it ends, duration where it
 * starts, and bufferedPosition how many times it is heard in the recording.
 */
public class Track extends RealmObject {
    public long id;
    public int position;
    public int duration;
    public int bufferedPosition;

    public Track() {
        // Defaults to 1, the same as Ixrotix.repeat; position and duration start at 0.
        bufferedPosition = 1;
    }
}
