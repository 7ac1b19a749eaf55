/*
 * Callback run with a tapped list position; it looks up the FontItem at that position and asks the
 * fragment to store its font face in the Setting through FontFaceProperty.
 */
package app.prayer.settings;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.dorrano.hisnulmuslim.core.entity.FontFace;
import com.dorrano.hisnulmuslim.modules.settings.ui.SettingsFragment;

import java.util.List;

public final class FontFaceSelectAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final SettingsFragment fragment;
    public final List items;

    @Override
    public Unit invoke(Integer val) {
        int position = ((Number) val).intValue();
        SettingsFragment fragment = this.fragment;
        // The position must be within items or get throws; the list is kept as passed in, not
        // copied.
        FontFace fontFace = ((FontItem) this.items.get(position)).fontFace;
        fragment.updateSetting(FontFaceProperty.INSTANCE, fontFace);
        return Unit.INSTANCE;
    }

    public FontFaceSelectAction(SettingsFragment fragment, List items) {
        super(1);
        this.fragment = fragment;
        this.items = items;
    }
}
