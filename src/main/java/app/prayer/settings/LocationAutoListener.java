package app.prayer.settings;

import android.content.Context;
import android.widget.CompoundButton;

import app.data.LocationTracker;

import com.dorrano.hisnulmuslim.modules.settings.ui.SettingsFragment;

import d.a.g;
import d.n;
import d.s.b.a_2;
import d.s.c.j_2;
import d.s.c.k_2;

/**
 * Saves the choice first and then starts or stops location tracking, so the setting is stored even
 * before any location arrives.
 */
public final class LocationAutoListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsFragment fragment;

    public LocationAutoListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SettingsFragment settingsFragment = this.fragment;
        g property = LocationAutoProperty.instance;
        Boolean valueOf = Boolean.valueOf(z);
        int defaultId = SettingsFragment.DEFAULT_ID;
        settingsFragment.updateSetting(property, valueOf);
        LocationTracker.Companion companion = LocationTracker.companion;
        Context context = this.fragment.p0();
        j_2.d(context, "requireContext()");
        LocationTracker companion_Instance = companion.getInstance(context);
        if (z) {
            // Runs after a location result; it reloads the settings so fields written by the
            // tracker show in the fragment.
            final class LoadAction extends k_2 implements a_2<n> {

                public LoadAction(boolean z) {
                    super(0);
                }

                @Override
                public Object invoke() {
                    SettingViewModel settingViewModel = LocationAutoListener.this.fragment.model;
                    if (settingViewModel != null) {
                        settingViewModel.loadSetting();
                        SettingsFragment.refreshLocation(LocationAutoListener.this.fragment);
                        return n.a;
                    }
                    // Reached only when the model was never assigned; the call raises the error.
                    j_2.j("model");
                    throw null;
                }
            }
            companion_Instance.startForegroundUpdates(new LoadAction(z));
            return;
        }
        // Turning off stops updates and refreshes the location display right away, as nothing else
        // will.
        companion_Instance.stopForegroundUpdates();
        SettingsFragment.refreshLocation(this.fragment);
    }
}
