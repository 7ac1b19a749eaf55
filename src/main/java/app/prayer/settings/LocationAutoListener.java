/*
 * Handles the automatic-location switch on the settings screen. The new state is saved first, and
 * then the shared LocationTracker for the fragment's context is started or stopped. When the
 * switch is turned on, a LoadAction is handed to startForegroundUpdates; when it runs, it reloads
 * the settings model and refreshes the location shown. When the switch is turned off, tracking
 * stops and the location is refreshed at once.
 */
package app.prayer.settings;

import android.content.Context;
import android.widget.CompoundButton;

import app.data.LocationTracker;

import com.dorrano.hisnulmuslim.modules.settings.ui.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationAutoListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsFragment fragment;

    public LocationAutoListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // The flag is written before the tracker is touched, in both branches.
        this.fragment.updateSetting(LocationAutoProperty.INSTANCE, checked);
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        LocationTracker tracker = LocationTracker.companion.getInstance(context);
        if (checked) {
            // A local callback that reads the outer listener's fragment each time it runs, so it
            // uses whatever model is set at that moment.
            final class LoadAction extends Lambda<Unit> implements Function0<Unit> {

                public LoadAction(boolean z) {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    SettingViewModel settingViewModel = LocationAutoListener.this.fragment.model;
                    if (settingViewModel != null) {
                        settingViewModel.loadSetting();
                        SettingsFragment.refreshLocation(LocationAutoListener.this.fragment);
                        return Unit.INSTANCE;
                    }
                    // Reached when the fragment's model was never assigned; the intrinsic throws
                    // with the name model.
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
            }
            tracker.startForegroundUpdates(new LoadAction(checked));
            return;
        }
        tracker.stopForegroundUpdates();
        // This branch refreshes the location without reloading the settings model.
        SettingsFragment.refreshLocation(this.fragment);
    }
}
