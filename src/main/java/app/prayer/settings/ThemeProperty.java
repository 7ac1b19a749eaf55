/*
 * Kotlin property reference to Setting.theme: get and set cast the target to Setting and call its
 * accessors. ThemeSelectAction passes the shared INSTANCE to SettingsFragment.updateSetting.
 */
package app.prayer.settings;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KMutableProperty1;

import com.dorrano.hisnulmuslim.core.entity.Theme;
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

public final class ThemeProperty extends MutablePropertyReference1Impl {
    public static final KMutableProperty1 INSTANCE = new ThemeProperty();

    @Override
    public void set(Object target, Object value) {
        ((Setting) target).setTheme((Theme) value);
    }

    @Override
    public Object get(Object target) {
        return ((Setting) target).getTheme();
    }

    public ThemeProperty() {
        // Owner class, property name and JVM getter signature for reflection.
        super(Setting.class, "theme", "getTheme()Lcom/dorrano/hisnulmuslim/core/entity/Theme;", 0);
    }
}
