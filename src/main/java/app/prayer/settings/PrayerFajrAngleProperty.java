/*
 * A singleton mutable property reference to Setting.prayerFajrAngle, a double. set accepts any
 * Number and converts it with doubleValue, so an Integer 18 is stored as 18.0. A non-Number value
 * raises ClassCastException.
 */
package app.prayer.settings;

import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

import kotlin.reflect.KMutableProperty1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class PrayerFajrAngleProperty extends MutablePropertyReference1Impl {
    public static final KMutableProperty1 INSTANCE = new PrayerFajrAngleProperty();

    public PrayerFajrAngleProperty() {
        super(Setting.class, "prayerFajrAngle", "getPrayerFajrAngle()D", 0);
    }

    @Override
    public void set(Object setting, Object value) {
        ((Setting) setting).setPrayerFajrAngle(((Number)value).doubleValue());
    }

    @Override
    public Object get(Object setting) {
        return ((Setting) setting).getPrayerFajrAngle();
    }
}
