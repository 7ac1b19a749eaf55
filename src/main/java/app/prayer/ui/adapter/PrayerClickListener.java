package app.prayer.ui.adapter;

import android.view.View;

/**
 * Click listener class created to support inline view binding.
 */
public final class PrayerClickListener implements View.OnClickListener {

	public final PrayerAdapter.PrayerViewHolder holder;
	public final PrayerItemViewModel item;

	@Override
	public final void onClick(View view) {
		// getAdapterPosition can be NO_POSITION (-1) if the row is being removed when clicked.
		holder.itemClick.invoke(holder.getAdapterPosition(), item);
	}

	public PrayerClickListener(PrayerAdapter.PrayerViewHolder holder, PrayerItemViewModel item) {
		this.holder = holder;
		this.item = item;
	}

}
