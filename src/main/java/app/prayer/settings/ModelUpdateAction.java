package app.prayer.settings;

import com.dorrano.hisnulmuslim.modules.settings.ui.SettingsFragment;

import d.n;
import d.s.b.a_2;
import d.s.c.j_2;
import d.s.c.k_2;

/**
 * Reloads the settings from the model so the screen shows values changed elsewhere.
 */
public final class ModelUpdateAction extends k_2 implements a_2<n> {
    public final SettingsFragment.SettingsClickListener holder;

    public ModelUpdateAction(SettingsFragment.SettingsClickListener settingsClickListener) {
        super(0);
        this.holder = settingsClickListener;
    }

    @Override
    public Object invoke() {
        SettingViewModel settingViewModel = this.holder.fragment.model;
        if (settingViewModel != null) {
            settingViewModel.loadSetting();
            return n.a;
        }
        // Reached only when the model was never assigned; the call raises the error.
        j_2.j("model");
        throw null;
    }
}
