/*
 * Kotlin property reference to Setting.prayerMethod: get and set cast the target to Setting and
 * use its accessors. PrayerMethodSelectAction passes the shared INSTANCE to
 * SettingsFragment.updateSetting to pick this field.
 */
package app.prayer.settings;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KMutableProperty1;

import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerMethod;
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

public final class PrayerMethodProperty2 extends MutablePropertyReference1Impl {
    public static final KMutableProperty1 INSTANCE = new PrayerMethodProperty2();

    @Override
    public void set(Object target, Object value) {
        ((Setting) target).setPrayerMethod((PrayerMethod) value);
    }

    @Override
    public Object get(Object target) {
        return ((Setting) target).getPrayerMethod();
    }

    public PrayerMethodProperty2() {
        // Owner class, property name and JVM getter signature reported through reflection.
        super(Setting.class, "prayerMethod", "getPrayerMethod()Lcom/dorrano/hisnulmuslim/modules/prayer/entity/PrayerMethod;", 0);
    }
}
