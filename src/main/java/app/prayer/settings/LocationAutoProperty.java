package app.prayer.settings;

import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

import d.a.g;
import d.s.c.m;

/**
 * Reads and writes whether the location is found automatically; the value must be a Boolean.
 */
public final class LocationAutoProperty extends m {
    public static final g instance = new LocationAutoProperty();

    public LocationAutoProperty() {
        super(Setting.class, "locationAuto", "getLocationAuto()Z", 0);
    }

    @Override
    public void C(Object obj, Object obj2) {
        ((Setting)obj).setLocationAuto((Boolean)obj2);
    }

    @Override
    public Object get(Object obj) {
        return ((Setting)obj).getLocationAuto();
    }
}
