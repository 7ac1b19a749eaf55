/*
 * Kotlin property reference to Setting.fontFace: get and set cast the target to Setting and call
 * its accessors. FontFaceSelectAction passes the shared INSTANCE to
 * SettingsFragment.updateSetting.
 */
package app.prayer.settings;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KMutableProperty1;

import com.dorrano.hisnulmuslim.core.entity.FontFace;
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

public final class FontFaceProperty extends MutablePropertyReference1Impl {
    public static final KMutableProperty1 INSTANCE = new FontFaceProperty();

    @Override
    public void set(Object target, Object value) {
        ((Setting) target).setFontFace((FontFace) value);
    }

    @Override
    public Object get(Object target) {
        return ((Setting) target).getFontFace();
    }

    public FontFaceProperty() {
        // Declares the owner class, property name and JVM getter signature that reflection reports
        // for this reference.
        super(Setting.class, "fontFace", "getFontFace()Lcom/dorrano/hisnulmuslim/core/entity/FontFace;", 0);
    }
}
