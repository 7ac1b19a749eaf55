package app.prayer.settings;

import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

import d.a.g;
import d.s.c.m;

/**
 * Reads and writes the keep-screen-on flag for reading; the value must be a Boolean.
 */
public final class ReadingScreenOnProperty extends m {
    public static final g instance = new ReadingScreenOnProperty();

    public ReadingScreenOnProperty() {
        super(Setting.class, "readingScreenOn", "getReadingScreenOn()Z", 0);
    }

    @Override
    public void C(Object obj, Object obj2) {
        ((Setting)obj).setReadingScreenOn((Boolean)obj2);
    }

    @Override
    public Object get(Object obj) {
        return ((Setting)obj).getReadingScreenOn();
    }
}
