package app.prayer.settings;

import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

import d.a.g;
import d.s.c.m;

/**
 * Reads and writes the reading sound flag; the value must be a Boolean.
 */
public final class ReadingSoundProperty extends m {
    public static final g instance = new ReadingSoundProperty();

    public ReadingSoundProperty() {
        super(Setting.class, "readingSound", "getReadingSound()Z", 0);
    }

    @Override
    public void C(Object obj, Object obj2) {
        ((Setting)obj).setReadingSound((Boolean)obj2);
    }

    @Override
    public Object get(Object obj) {
        return ((Setting)obj).getReadingSound();
    }
}
