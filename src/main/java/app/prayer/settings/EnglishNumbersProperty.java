package app.prayer.settings;

import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

import d.a.g;
import d.s.c.m;

/**
 * Reads and writes whether numbers use English digits; the value must be a Boolean.
 */
public final class EnglishNumbersProperty extends m {
    public static final g instance = new EnglishNumbersProperty();

    public EnglishNumbersProperty() {
        super(Setting.class, "englishNumbers", "getEnglishNumbers()Z", 0);
    }

    @Override
    public void C(Object obj, Object obj2) {
        ((Setting)obj).setEnglishNumbers((Boolean)obj2);
    }

    @Override
    public Object get(Object obj) {
        return ((Setting)obj).getEnglishNumbers();
    }
}
