package app.prayer.settings;

import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

import d.a.g;
import d.s.c.m;

/**
 * Reads and writes the Fajr angle as a double; any Number is widened or converted to double.
 */
public final class PrayerFajrAngleProperty extends m {
    public static final g instance = new PrayerFajrAngleProperty();

    public PrayerFajrAngleProperty() {
        super(Setting.class, "prayerFajrAngle", "getPrayerFajrAngle()D", 0);
    }

    @Override
    public void C(Object obj, Object obj2) {
        ((Setting)obj).setPrayerFajrAngle(((Number)obj2).doubleValue());
    }

    @Override
    public Object get(Object obj) {
        return ((Setting)obj).getPrayerFajrAngle();
    }
}
