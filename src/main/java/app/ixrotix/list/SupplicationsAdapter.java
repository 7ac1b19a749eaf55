/*
 * Feeds the supplication pager. onCreateViewHolder inflates the item layout through data binding
 * and gives each holder an AdapterItemClickAction tied to this adapter. onBindViewHolder sets the
 * item at that position and a click listener on the binding. A tap therefore goes from
 * ItemClickListener to holder.itemClick to onItemClick.
 */
package app.ixrotix.list;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ProgressBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrano.hisnulmuslim.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * Pager adapter showing one IxrotixProgress per page; every item shares the same click
 * action.
 */
public final class SupplicationsAdapter extends RecyclerView.Adapter<SupplicationsAdapter.IxrotixViewHolder> {
    /**
     * Holds the caller's list itself, not a copy, so page count and positions follow it. Changing
     * it without a notify call leaves pages stale.
     */
    public List<IxrotixProgress> items;
    public final Function0<Unit> onItemClick;

    @Override
    public IxrotixViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches item views itself.
        ProgressBinding binding = DataBindingUtil.inflate(inflater, R.layout.ixrotix_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "IxrotixListItemBind\u2026, parent, false\n        )");
        return new SupplicationsAdapter.IxrotixViewHolder(binding, new AdapterItemClickAction(this));
    }

    @Override
    public void onBindViewHolder(IxrotixViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position must be below items.size(); the pager asks only for positions under
        // getItemCount.
        IxrotixProgress ixrotix = this.items.get(position);
        Intrinsics.checkNotNullParameter(ixrotix, "ixrotix");
        holder.binding.setItem(ixrotix);
        // A new listener is set on each bind. Since every holder's click leads to the same
        // handler, the result does not depend on position.
        holder.binding.setClickHandler(new ItemClickListener(holder));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public SupplicationsAdapter(List<IxrotixProgress> initialList, Function0<Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(initialList, "supplications");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = onItemClick;
        this.items = initialList;
    }

    /**
     * Keeps the item binding so each bind updates it without searching the view tree.
     */
    public static final class IxrotixViewHolder extends RecyclerView.ViewHolder {
        public final Function0<Unit> itemClick;
        public final ProgressBinding binding;

        public IxrotixViewHolder(ProgressBinding binding, Function0<Unit> itemClick) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(itemClick, "itemClick");
            this.binding = binding;
            this.itemClick = itemClick;
        }
    }
}
