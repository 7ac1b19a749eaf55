/*
 * Callback given the chosen PrayerMethod; it fetches the SettingsFragment from its owning click
 * listener and saves the value through updateSetting with PrayerMethodProperty2.
 */
package app.prayer.settings;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerMethod;
import com.dorrano.hisnulmuslim.modules.settings.ui.SettingsFragment;

public final class PrayerMethodSelectAction extends Lambda<Unit> implements Function1<PrayerMethod, Unit> {
    public final SettingsFragment.SettingsClickListener owner;

    @Override
    public Unit invoke(PrayerMethod it) {
        // Rejects a null method before the fragment's settings are touched.
        Intrinsics.checkNotNullParameter(it, "it");
        // The fragment is read from the owner on each call, not captured when this action is
        // built.
        SettingsFragment fragment = owner.fragment;
        fragment.updateSetting(PrayerMethodProperty2.INSTANCE, it);
        return Unit.INSTANCE;
    }

    public PrayerMethodSelectAction(SettingsFragment.SettingsClickListener owner) {
        super(1);
        this.owner = owner;
    }
}
