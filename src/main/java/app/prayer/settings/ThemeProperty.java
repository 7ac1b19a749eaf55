package app.prayer.settings;

import com.dorrano.hisnulmuslim.core.entity.Theme;
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

/**
 * Property reference for Setting.theme, used by ThemeSelectAction to write the chosen theme.
 */
public final class ThemeProperty extends d.s.c.m {
    public static final d.a.g INSTANCE = new ThemeProperty();

    @Override
    public void C(Object target, Object str) {
        ((Setting) target).setTheme((Theme) str);
    }

    @Override
    public Object get(Object target) {
        return ((Setting) target).getTheme();
    }

    public ThemeProperty() {
        super(Setting.class, "theme", "getTheme()Lcom/dorrano/hisnulmuslim/core/entity/Theme;", 0);
    }
}
