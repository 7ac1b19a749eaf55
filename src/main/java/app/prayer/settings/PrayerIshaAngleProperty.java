/*
 * A singleton mutable property reference to Setting.prayerIshaAngle, a double. set accepts any
 * Number and converts it with doubleValue, so an Integer 17 is stored as 17.0. A non-Number value
 * raises ClassCastException.
 */
package app.prayer.settings;

import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

import kotlin.reflect.KMutableProperty1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class PrayerIshaAngleProperty extends MutablePropertyReference1Impl {
    public static final KMutableProperty1 INSTANCE = new PrayerIshaAngleProperty();

    public PrayerIshaAngleProperty() {
        super(Setting.class, "prayerIshaAngle", "getPrayerIshaAngle()D", 0);
    }

    @Override
    public void set(Object setting, Object value) {
        ((Setting) setting).setPrayerIshaAngle(((Number)value).doubleValue());
    }

    @Override
    public Object get(Object setting) {
        return ((Setting) setting).getPrayerIshaAngle();
    }
}
