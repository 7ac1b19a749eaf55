/*
 * Turns a click on an athan row into a call of the holder's onClick, passing that row's athan and
 * a flag that tells whether the play control was the view clicked.
 */
package app.prayer.settings;

import android.view.View;

import com.dorrano.hisnulmuslim.R;
import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerAthan;

import kotlin.jvm.internal.Intrinsics;

public final class AthanClickListener implements View.OnClickListener {
    public final AthanListFragment.AthanViewHolder holder;
    public final PrayerAthan athan;

    public AthanClickListener(AthanListFragment.AthanViewHolder athanViewHolder, PrayerAthan prayerAthan, boolean z) {
        this.holder = athanViewHolder;
        this.athan = prayerAthan;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullExpressionValue(view, "v");
        // The flag is true only when the clicked view's id is prayer_athan_item_play; a click
        // anywhere else in the row yields false.
        this.holder.onClick.invoke(this.athan, Boolean.valueOf(view.getId() == R.id.prayer_athan_item_play));
    }
}
