/*
 * Shows a list of PrayerItemViewModel rows inflated from prayer_list_item with data binding. Each
 * bind sets the row's item and a fresh PrayerClickListener, which forwards the click position and
 * item to the single onItemClick callback shared by all holders.
 */
package app.prayer.ui.adapter;

import app.binding.PrayerItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrano.hisnulmuslim.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Adapter class for prayer list view
 */
public final class PrayerAdapter extends RecyclerView.Adapter<PrayerAdapter.PrayerViewHolder> {

	/**
	 * Not final so the list can be replaced; getItemCount reads it directly, so the adapter must
	 * be notified after a swap.
	 */
	public List<? extends PrayerItemViewModel> prayers;
	public final Function2<Integer, PrayerItemViewModel, Unit> onItemClick;

	public PrayerAdapter(
		List<? extends PrayerItemViewModel> prayers,
		Function2<Integer, PrayerItemViewModel, Unit> onItemClick
	) {
		super();
		this.prayers = prayers;
		this.onItemClick = onItemClick;
	}

	@Override
	public int getItemCount() {
		return prayers.size();
	}

	@Override
	public PrayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// attachToParent is false because RecyclerView adds the row view itself.
		PrayerItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.prayer_list_item, parent, false);
		return new PrayerViewHolder(
			binding,
			onItemClick
		);
	}

	@Override
	public void onBindViewHolder(PrayerViewHolder holder, int position) {
		PrayerItemViewModel item = prayers.get(position);
		holder.binding.setPrayerItem(item);
		// A new listener per bind captures the item now shown, while the position is read only at
		// click time.
		holder.binding.setClickListener(new PrayerClickListener(holder, item));
	}

	public static final class PrayerViewHolder extends RecyclerView.ViewHolder {

		public final PrayerItemBinding binding;
		public final Function2<Integer, PrayerItemViewModel, Unit> itemClick;

		public PrayerViewHolder(
			PrayerItemBinding binding,
			Function2<Integer, PrayerItemViewModel, Unit> itemClick
		) {
			super(binding.getRoot());
			this.binding = binding;
			this.itemClick = itemClick;
		}

	}

}
