/*
 * A singleton mutable property reference to Setting.mode, whose getter returns an int. set accepts
 * any Number and keeps its int value, so a Long 2 is stored as 2.
 */
package app.prayer.settings;

import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

import kotlin.reflect.KMutableProperty1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class ModeProperty extends MutablePropertyReference1Impl {
    public static final KMutableProperty1 INSTANCE = new ModeProperty();

    public ModeProperty() {
        super(Setting.class, "mode", "getMode()I", 0);
    }

    @Override
    public void set(Object setting, Object value) {
        ((Setting) setting).setMode(((Number)value).intValue());
    }

    @Override
    public Object get(Object setting) {
        return ((Setting) setting).getMode();
    }
}
