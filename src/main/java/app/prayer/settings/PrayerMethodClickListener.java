/*
 * A click handler for a calculation-method row that passes the PrayerMethod bound at construction
 * to the holder's onClick callback.
 */
package app.prayer.settings;

import android.view.View;

import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerMethod;

public final class PrayerMethodClickListener implements View.OnClickListener {
    public final PrayerMethodFragment.MethodViewHolder holder;
    public final PrayerMethod method;

    public PrayerMethodClickListener(PrayerMethodFragment.MethodViewHolder methodViewHolder, PrayerMethod prayerMethod, long j) {
        this.holder = methodViewHolder;
        this.method = prayerMethod;
    }

    @Override
    public final void onClick(View view) {
        // The method is fixed when the listener is created, so a row showing a different method
        // needs a new listener.
        this.holder.getOnClick().invoke(this.method);
    }
}
