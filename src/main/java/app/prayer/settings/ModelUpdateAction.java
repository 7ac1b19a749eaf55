/*
 * A callback that reloads the settings view model, reached through the click listener's fragment.
 * The model is read when the callback is invoked, not when it is built.
 */
package app.prayer.settings;

import com.dorrano.hisnulmuslim.modules.settings.ui.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModelUpdateAction extends Lambda<Unit> implements Function0<Unit> {
    public final SettingsFragment.SettingsClickListener holder;

    public ModelUpdateAction(SettingsFragment.SettingsClickListener settingsClickListener) {
        super(0);
        this.holder = settingsClickListener;
    }

    @Override
    public Unit invoke() {
        SettingViewModel settingViewModel = this.holder.fragment.model;
        if (settingViewModel != null) {
            settingViewModel.loadSetting();
            return Unit.INSTANCE;
        }
        // Reached when the fragment's model was never set; the intrinsic throws an
        // UninitializedPropertyAccessException naming model.
        Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
    }
}
