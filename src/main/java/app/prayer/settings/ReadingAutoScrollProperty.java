package app.prayer.settings;

import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

import d.a.g;
import d.s.c.m;

/**
 * Reads and writes the reading auto-scroll flag; the value must be a Boolean.
 */
public final class ReadingAutoScrollProperty extends m {
    public static final g instance = new ReadingAutoScrollProperty();

    public ReadingAutoScrollProperty() {
        super(Setting.class, "readingAutoScroll", "getReadingAutoScroll()Z", 0);
    }

    @Override
    public void C(Object obj, Object obj2) {
        ((Setting)obj).setReadingAutoScroll((Boolean)obj2);
    }

    @Override
    public Object get(Object obj) {
        return ((Setting)obj).getReadingAutoScroll();
    }
}
