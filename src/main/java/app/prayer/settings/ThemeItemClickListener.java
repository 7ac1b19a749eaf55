package app.prayer.settings;

import android.view.View;

/**
 * Forwards a click on a theme row to the holder's callback with the row's current adapter
 * position.
 */
public final class ThemeItemClickListener implements android.view.View.OnClickListener {
    public final ThemeAdapter2.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        ThemeAdapter2.ViewHolder viewHolder = holder;
        // The position is read at click time, not at bind time, so it follows later moves of the
        // row.
        viewHolder.onItemClick.invoke(Integer.valueOf(viewHolder.getAdapterPosition()));
    }

    public ThemeItemClickListener(ThemeAdapter2.ViewHolder holder) {
        this.holder = holder;
    }
}
