package app.prayer.settings;

import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

import d.a.g;
import d.s.c.m;

/**
 * Reads and writes whether text is shown vocalized; the value must be a Boolean.
 */
public final class TextVocalizedProperty extends m {
    public static final g instance = new TextVocalizedProperty();

    public TextVocalizedProperty() {
        super(Setting.class, "textVocalized", "getTextVocalized()Z", 0);
    }

    @Override
    public void C(Object obj, Object obj2) {
        ((Setting)obj).setTextVocalized((Boolean)obj2);
    }

    @Override
    public Object get(Object obj) {
        return ((Setting)obj).getTextVocalized();
    }
}
