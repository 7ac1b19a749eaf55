/*
 * A singleton mutable property reference to Setting.englishNumbers, so code that takes a
 * KMutableProperty1 can read or write this flag on any Setting. get and set cast the receiver to
 * Setting and the value to Boolean, so any other type raises ClassCastException.
 */
package app.prayer.settings;

import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

import kotlin.reflect.KMutableProperty1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class EnglishNumbersProperty extends MutablePropertyReference1Impl {
    public static final KMutableProperty1 INSTANCE = new EnglishNumbersProperty();

    public EnglishNumbersProperty() {
        super(Setting.class, "englishNumbers", "getEnglishNumbers()Z", 0);
    }

    @Override
    public void set(Object setting, Object value) {
        ((Setting) setting).setEnglishNumbers((Boolean)value);
    }

    @Override
    public Object get(Object setting) {
        return ((Setting) setting).getEnglishNumbers();
    }
}
