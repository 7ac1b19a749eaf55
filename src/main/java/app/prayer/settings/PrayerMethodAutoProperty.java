/*
 * A singleton mutable property reference to the boolean Setting.prayerMethodAuto, for code that
 * updates settings through a KMutableProperty1. get and set cast the receiver to Setting and the
 * value to Boolean, so any other type raises ClassCastException.
 */
package app.prayer.settings;

import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

import kotlin.reflect.KMutableProperty1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class PrayerMethodAutoProperty extends MutablePropertyReference1Impl {
    public static final KMutableProperty1 INSTANCE = new PrayerMethodAutoProperty();

    public PrayerMethodAutoProperty() {
        super(Setting.class, "prayerMethodAuto", "getPrayerMethodAuto()Z", 0);
    }

    @Override
    public void set(Object setting, Object value) {
        ((Setting) setting).setPrayerMethodAuto((Boolean)value);
    }

    @Override
    public Object get(Object setting) {
        return ((Setting) setting).getPrayerMethodAuto();
    }
}
