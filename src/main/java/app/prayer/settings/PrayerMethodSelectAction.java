package app.prayer.settings;

import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerMethod;
import com.dorrano.hisnulmuslim.modules.settings.ui.SettingsFragment;

/**
 * Handles a chosen prayer method by writing it into the stored setting through
 * PrayerMethodProperty2.
 */
public final class PrayerMethodSelectAction extends d.s.c.k_2 implements d.s.b.l<PrayerMethod, d.n> {
    public final SettingsFragment.SettingsClickListener owner;

    @Override
    public Object c(Object val) {
        PrayerMethod it = (PrayerMethod) val;
        d.s.c.j_2.e(it, "it");
        SettingsFragment fragment = owner.this$0;
        // Uses PrayerMethodProperty2, the prayerMethod property reference, so the update lands on
        // that field and not the athan.
        fragment.updateSetting(PrayerMethodProperty2.INSTANCE, it);
        return d.n.a;
    }

    public PrayerMethodSelectAction(SettingsFragment.SettingsClickListener owner) {
        super(1);
        this.owner = owner;
    }
}
