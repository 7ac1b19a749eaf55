package app.prayer.settings;

import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

import d.a.g;
import d.s.c.m;

/**
 * Reads and writes the integer mode field of a Setting, for use by updateSetting.
 */
public final class ModeProperty extends m {
    public static final g instance = new ModeProperty();

    public ModeProperty() {
        super(Setting.class, "mode", "getMode()I", 0);
    }

    @Override
    public void C(Object obj, Object obj2) {
        ((Setting)obj).setMode(((Number)obj2).intValue());
    }

    @Override
    public Object get(Object obj) {
        return ((Setting)obj).getMode();
    }
}
