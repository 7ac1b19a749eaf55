/*
 * A singleton mutable property reference to the int Setting.textPercent, which SliderDelayedUpdate
 * writes. set accepts any Number and keeps its int value, so a Double 120.9 is stored as 120. A
 * non-Number value raises ClassCastException.
 */
package app.prayer.settings;

import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

import kotlin.reflect.KMutableProperty1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class TextPercentProperty extends MutablePropertyReference1Impl {
    public static final KMutableProperty1 INSTANCE = new TextPercentProperty();

    public TextPercentProperty() {
        super(Setting.class, "textPercent", "getTextPercent()I", 0);
    }

    @Override
    public void set(Object setting, Object value) {
        ((Setting) setting).setTextPercent(((Number)value).intValue());
    }

    @Override
    public Object get(Object setting) {
        return ((Setting) setting).getTextPercent();
    }
}
