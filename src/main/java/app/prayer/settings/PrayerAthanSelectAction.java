package app.prayer.settings;

import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerAthan;
import com.dorrano.hisnulmuslim.modules.settings.ui.SettingsFragment;

/**
 * Handles a chosen athan from the settings dialog by writing it into the stored setting through
 * PrayerAthanProperty.
 */
public final class PrayerAthanSelectAction extends d.s.c.k_2 implements d.s.b.l<PrayerAthan, d.n> {
    public final SettingsFragment.SettingsClickListener owner;

    @Override
    public Object c(Object val) {
        PrayerAthan it = (PrayerAthan) val;
        d.s.c.j_2.e(it, "it");
        // The fragment is reached through the listener's enclosing instance, so this action only
        // works while that listener exists.
        SettingsFragment fragment = owner.this$0;
        fragment.updateSetting(PrayerAthanProperty.INSTANCE, it);
        return d.n.a;
    }

    public PrayerAthanSelectAction(SettingsFragment.SettingsClickListener owner) {
        super(1);
        this.owner = owner;
    }
}
