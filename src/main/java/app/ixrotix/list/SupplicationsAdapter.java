package app.ixrotix.list;

import app.binding.ProgressBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrano.hisnulmuslim.R;

import d.n;

import java.util.List;

/**
 * Pager adapter showing one IxrotixProgress per page; every item shares the same click
 * action.
 */
public final class SupplicationsAdapter extends RecyclerView.e {
    /**
     * The list is used as given, so changes to it show only after the adapter is told of them.
     */
    public List<IxrotixProgress> items;
    public final d.s.b.a_2<n> onItemClick;

    @Override
    public RecyclerView.b0 e(ViewGroup parent, int viewType) {
        d.s.c.j_2.e(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching to the parent because the pager adds the view itself.
        ProgressBinding binding = (ProgressBinding) ViewDataBinding.g(inflater, R.layout.ixrotix_list_item, parent, false, null);
        d.s.c.j_2.d(binding, "IxrotixListItemBind\u2026, parent, false\n        )");
        // Each holder gets an action that calls back into this adapter, so the click target
        // follows onItemClick.
        return new SupplicationsAdapter.IxrotixViewHolder(binding, new AdapterItemClickAction(this));
    }

    @Override
    public void d(RecyclerView.b0 viewHolder, int position) {
        IxrotixViewHolder holder = (IxrotixViewHolder) viewHolder;
        d.s.c.j_2.e(holder, "holder");
        // Position must be within items; the size below is what the pager uses as the page count.
        IxrotixProgress ixrotix = this.items.get(position);
        d.s.c.j_2.e(ixrotix, "ixrotix");
        holder.binding.setItem(ixrotix);
        // A new click listener is set on every bind so a recycled holder never keeps a stale one.
        holder.binding.setClickHandler(new ItemClickListener(holder));
    }

    @Override
    public int a() {
        return this.items.size();
    }

    public SupplicationsAdapter(List<IxrotixProgress> initialList, d.s.b.a_2<n> onItemClick) {
        d.s.c.j_2.e(initialList, "supplications");
        d.s.c.j_2.e(onItemClick, "onItemClick");
        this.onItemClick = onItemClick;
        this.items = initialList;
    }

    public static final class IxrotixViewHolder extends RecyclerView.b0 {
        public final d.s.b.a_2<n> itemClick;
        public final ProgressBinding binding;

        public IxrotixViewHolder(ProgressBinding binding, d.s.b.a_2<n> itemClick) {
            // The binding's root view becomes the holder's item view.
            super(binding.c);
            d.s.c.j_2.e(binding, "binding");
            d.s.c.j_2.e(itemClick, "itemClick");
            this.binding = binding;
            this.itemClick = itemClick;
        }
    }
}
