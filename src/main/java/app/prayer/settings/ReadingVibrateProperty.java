package app.prayer.settings;

import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

import d.a.g;
import d.s.c.m;

/**
 * Reads and writes the reading vibrate flag; the value must be a Boolean.
 */
public final class ReadingVibrateProperty extends m {
    public static final g instance = new ReadingVibrateProperty();

    public ReadingVibrateProperty() {
        super(Setting.class, "readingVibrate", "getReadingVibrate()Z", 0);
    }

    @Override
    public void C(Object obj, Object obj2) {
        ((Setting)obj).setReadingVibrate((Boolean)obj2);
    }

    @Override
    public Object get(Object obj) {
        return ((Setting)obj).getReadingVibrate();
    }
}
