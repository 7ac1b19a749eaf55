package app.prayer.settings;

import com.dorrano.hisnulmuslim.modules.settings.ui.SettingsFragment;

import d.n;
import d.s.b.l;
import d.s.c.k_2;

import java.util.List;

public final class ModeSelectAction extends k_2 implements l<Integer, n> {
    public final SettingsFragment fragment;
    public final List modes;

    public ModeSelectAction(SettingsFragment settingsFragment, List list) {
        super(1);
        this.fragment = settingsFragment;
        this.modes = list;
    }

    /**
     * Receives the tapped list position and stores that entry's modeId as the mode setting; the
     * position must be within the modes list.
     */
    @Override
    public Object c(Object obj) {
        int intValue = ((Number) obj).intValue();
        SettingsFragment fragment = this.fragment;
        d.a.g property = ModeProperty.instance;
        Integer num = ((ModeModel) this.modes.get(intValue)).modeId;
        // Read but never used; it plays no part in the update.
        int defaultId = SettingsFragment.DEFAULT_ID;
        fragment.updateSetting(property, num);
        return n.a;
    }
}
