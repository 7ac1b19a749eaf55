/*
 * View click listener bound to each pager item. It runs the holder's itemClick, which the adapter
 * wires to its shared onItemClick.
 */
package app.ixrotix.list;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final SupplicationsAdapter.IxrotixViewHolder holder;

    public ItemClickListener(SupplicationsAdapter.IxrotixViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        this.holder.itemClick.invoke();
    }
}
