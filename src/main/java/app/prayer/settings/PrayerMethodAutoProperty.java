package app.prayer.settings;

import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

import d.a.g;
import d.s.c.m;

/**
 * Reads and writes whether the prayer method is chosen automatically; the value must be a Boolean.
 */
public final class PrayerMethodAutoProperty extends m {
    public static final g instance = new PrayerMethodAutoProperty();

    public PrayerMethodAutoProperty() {
        super(Setting.class, "prayerMethodAuto", "getPrayerMethodAuto()Z", 0);
    }

    @Override
    public void C(Object obj, Object obj2) {
        ((Setting)obj).setPrayerMethodAuto((Boolean)obj2);
    }

    @Override
    public Object get(Object obj) {
        return ((Setting)obj).getPrayerMethodAuto();
    }
}
