package app.prayer.settings;

import com.dorrano.hisnulmuslim.core.entity.FontFace;
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

/**
 * Property reference for Setting.fontFace, passed to updateSetting to change the font.
 */
public final class FontFaceProperty extends d.s.c.m {
    public static final d.a.g INSTANCE = new FontFaceProperty();

    @Override
    public void C(Object target, Object str) {
        ((Setting) target).setFontFace((FontFace) str);
    }

    @Override
    public Object get(Object target) {
        return ((Setting) target).getFontFace();
    }

    public FontFaceProperty() {
        super(Setting.class, "fontFace", "getFontFace()Lcom/dorrano/hisnulmuslim/core/entity/FontFace;", 0);
    }
}
