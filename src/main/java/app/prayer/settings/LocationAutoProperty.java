/*
 * A singleton mutable property reference to Setting.locationAuto, which LocationAutoListener
 * passes to updateSetting. get and set cast the receiver to Setting and the value to Boolean, so
 * any other type raises ClassCastException.
 */
package app.prayer.settings;

import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

import kotlin.reflect.KMutableProperty1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class LocationAutoProperty extends MutablePropertyReference1Impl {
    public static final KMutableProperty1 INSTANCE = new LocationAutoProperty();

    public LocationAutoProperty() {
        super(Setting.class, "locationAuto", "getLocationAuto()Z", 0);
    }

    @Override
    public void set(Object setting, Object value) {
        ((Setting) setting).setLocationAuto((Boolean)value);
    }

    @Override
    public Object get(Object setting) {
        return ((Setting) setting).getLocationAuto();
    }
}
