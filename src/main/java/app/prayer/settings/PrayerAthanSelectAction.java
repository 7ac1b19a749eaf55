/*
 * Callback handed a chosen PrayerAthan; it reaches the SettingsFragment through the click listener
 * that owns it and stores the value via updateSetting with PrayerAthanProperty.
 */
package app.prayer.settings;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerAthan;
import com.dorrano.hisnulmuslim.modules.settings.ui.SettingsFragment;

public final class PrayerAthanSelectAction extends Lambda<Unit> implements Function1<PrayerAthan, Unit> {
    public final SettingsFragment.SettingsClickListener owner;

    @Override
    public Unit invoke(PrayerAthan it) {
        // A null choice fails here, before anything reaches the fragment.
        Intrinsics.checkNotNullParameter(it, "it");
        // The fragment is read from the owner on each call, not captured when this action is
        // built.
        SettingsFragment fragment = owner.fragment;
        fragment.updateSetting(PrayerAthanProperty.INSTANCE, it);
        return Unit.INSTANCE;
    }

    public PrayerAthanSelectAction(SettingsFragment.SettingsClickListener owner) {
        super(1);
        this.owner = owner;
    }
}
