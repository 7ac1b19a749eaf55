/*
 * Turns a tapped row position into a theme choice: it looks up the ModeModel at that index in
 * modes and saves its modeId through updateSetting.
 */
package app.prayer.settings;


import com.dorrano.hisnulmuslim.modules.settings.ui.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ModeSelectAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final SettingsFragment fragment;
    public final List modes;

    public ModeSelectAction(SettingsFragment settingsFragment, List list) {
        super(1);
        this.fragment = settingsFragment;
        this.modes = list;
    }

    @Override
    public Unit invoke(Integer position) {
        int index = ((Number) position).intValue();
        // The position is used directly as an index, so -1 or a value past the end throws
        // IndexOutOfBoundsException, and an entry that is not a ModeModel fails the cast.
        this.fragment.updateSetting(ModeProperty.INSTANCE, ((ModeModel) this.modes.get(index)).modeId);
        return Unit.INSTANCE;
    }
}
