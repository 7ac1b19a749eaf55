/*
 * Row click listener that passes the holder's current adapter position to the holder's
 * onItemClick, reading the position at click time rather than at bind time.
 */
package app.prayer.settings;

import android.view.View;

public final class ThemeItemClickListener implements android.view.View.OnClickListener {
    public final ColorAdapter.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        ColorAdapter.ViewHolder viewHolder = holder;
        viewHolder.onItemClick.invoke(Integer.valueOf(viewHolder.getAdapterPosition()));
    }

    public ThemeItemClickListener(ColorAdapter.ViewHolder holder) {
        this.holder = holder;
    }
}
