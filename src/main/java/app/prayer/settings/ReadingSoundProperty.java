/*
 * A singleton mutable property reference to the boolean Setting.readingSound, for generic code
 * that reads or writes settings. Both accessors cast the receiver to Setting and the value to
 * Boolean, so any other type raises ClassCastException.
 */
package app.prayer.settings;

import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

import kotlin.reflect.KMutableProperty1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class ReadingSoundProperty extends MutablePropertyReference1Impl {
    public static final KMutableProperty1 INSTANCE = new ReadingSoundProperty();

    public ReadingSoundProperty() {
        super(Setting.class, "readingSound", "getReadingSound()Z", 0);
    }

    @Override
    public void set(Object setting, Object value) {
        ((Setting) setting).setReadingSound((Boolean)value);
    }

    @Override
    public Object get(Object setting) {
        return ((Setting) setting).getReadingSound();
    }
}
