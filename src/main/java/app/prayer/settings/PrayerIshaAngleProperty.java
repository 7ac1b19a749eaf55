package app.prayer.settings;

import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

import d.a.g;
import d.s.c.m;

/**
 * Reads and writes the Isha angle as a double; any Number is converted to double.
 */
public final class PrayerIshaAngleProperty extends m {
    public static final g instance = new PrayerIshaAngleProperty();

    public PrayerIshaAngleProperty() {
        super(Setting.class, "prayerIshaAngle", "getPrayerIshaAngle()D", 0);
    }

    @Override
    public void C(Object obj, Object obj2) {
        ((Setting)obj).setPrayerIshaAngle(((Number)obj2).doubleValue());
    }

    @Override
    public Object get(Object obj) {
        return ((Setting)obj).getPrayerIshaAngle();
    }
}
