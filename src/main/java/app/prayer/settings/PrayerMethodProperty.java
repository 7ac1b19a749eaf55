/*
 * A singleton mutable property reference to Setting.prayerMethod, whose descriptor names a getter
 * returning a PrayerMethod object rather than a primitive. get returns that object as is. set
 * casts the value to PrayerMethod, so any other type raises ClassCastException.
 */
package app.prayer.settings;

import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerMethod;
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

import kotlin.reflect.KMutableProperty1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class PrayerMethodProperty extends MutablePropertyReference1Impl {
    public static final KMutableProperty1 INSTANCE = new PrayerMethodProperty();

    public PrayerMethodProperty() {
        super(Setting.class, "prayerMethod", "getPrayerMethod()Lcom/dorrano/hisnulmuslim/modules/prayer/entity/PrayerMethod;", 0);
    }

    @Override
    public void set(Object setting, Object value) {
        ((Setting) setting).setPrayerMethod((PrayerMethod)value);
    }

    @Override
    public Object get(Object setting) {
        return ((Setting) setting).getPrayerMethod();
    }
}
