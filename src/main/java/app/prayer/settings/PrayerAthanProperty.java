/*
 * Kotlin property reference to Setting.prayerAthan: get and set cast the target to Setting and
 * call its accessors. The single INSTANCE lets PrayerAthanSelectAction name this field when
 * calling SettingsFragment.updateSetting.
 */
package app.prayer.settings;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KMutableProperty1;

import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerAthan;
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

public final class PrayerAthanProperty extends MutablePropertyReference1Impl {
    public static final KMutableProperty1 INSTANCE = new PrayerAthanProperty();

    @Override
    public void set(Object target, Object value) {
        ((Setting) target).setPrayerAthan((PrayerAthan) value);
    }

    @Override
    public Object get(Object target) {
        return ((Setting) target).getPrayerAthan();
    }

    public PrayerAthanProperty() {
        // Owner class, property name and JVM getter signature used when reflection describes this
        // reference.
        super(Setting.class, "prayerAthan", "getPrayerAthan()Lcom/dorrano/hisnulmuslim/modules/prayer/entity/PrayerAthan;", 0);
    }
}
