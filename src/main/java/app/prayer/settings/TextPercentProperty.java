package app.prayer.settings;

import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

import d.a.g;
import d.s.c.m;

/**
 * Reads and writes the integer text percent of a Setting; any Number is narrowed to int, so 112.7
 * is stored as 112.
 */
public final class TextPercentProperty extends m {
    public static final g instance = new TextPercentProperty();

    public TextPercentProperty() {
        super(Setting.class, "textPercent", "getTextPercent()I", 0);
    }

    @Override
    public void C(Object obj, Object obj2) {
        ((Setting)obj).setTextPercent(((Number)obj2).intValue());
    }

    @Override
    public Object get(Object obj) {
        return ((Setting)obj).getTextPercent();
    }
}
