package app.prayer.settings;

import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerMethod;
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

/**
 * Property reference for Setting.prayerMethod, used by updateSetting to get and set the prayer
 * method.
 */
public final class PrayerMethodProperty2 extends d.s.c.m {
    public static final d.a.g INSTANCE = new PrayerMethodProperty2();

    @Override
    public void C(Object target, Object str) {
        ((Setting) target).setPrayerMethod((PrayerMethod) str);
    }

    @Override
    public Object get(Object target) {
        return ((Setting) target).getPrayerMethod();
    }

    public PrayerMethodProperty2() {
        // Name and getter signature must stay in step with Setting.getPrayerMethod.
        super(Setting.class, "prayerMethod", "getPrayerMethod()Lcom/dorrano/hisnulmuslim/modules/prayer/entity/PrayerMethod;", 0);
    }
}
