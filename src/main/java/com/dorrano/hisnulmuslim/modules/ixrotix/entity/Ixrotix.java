package com.dorrano.hisnulmuslim.modules.ixrotix.entity;

import io.realm.RealmObject;

/**
 * One supplication: its text, translation and source, how many times it is repeated, and its
 * part of the category's recording.
 */
public class Ixrotix extends RealmObject {
    public long id;
    public String text;
    public String translation;
    public String source;
    public int repeat;
    public Track track;

    /**
     * The text fields start empty, not null, and repeat starts at 1, so an unset count reads as
     * once.
     */
    public Ixrotix() {
        text = "";
        translation = "";
        source = "";
        repeat = 1;
    }

    public long getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String source() {
        return source;
    }

    public int getRepeat() {
        return repeat;
    }
}
