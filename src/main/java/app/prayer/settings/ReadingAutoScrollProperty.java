package app.prayer.settings;

import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

import kotlin.reflect.KMutableProperty1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * Reads and writes the reading auto-scroll flag; the value must be a Boolean.
 */
public final class ReadingAutoScrollProperty extends MutablePropertyReference1Impl {
    public static final KMutableProperty1 INSTANCE = new ReadingAutoScrollProperty();

    public ReadingAutoScrollProperty() {
        super(Setting.class, "readingAutoScroll", "getReadingAutoScroll()Z", 0);
    }

    @Override
    public void set(Object obj, Object obj2) {
        ((Setting)obj).setReadingAutoScroll((Boolean)obj2);
    }

    @Override
    public Object get(Object obj) {
        return ((Setting)obj).getReadingAutoScroll();
    }
}
