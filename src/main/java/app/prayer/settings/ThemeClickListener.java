/*
 * Forwards a theme row click to the holder's onItemClick, passing the holder's current adapter
 * position.
 */
package app.prayer.settings;

import android.view.View;

public final class ThemeClickListener implements View.OnClickListener {
    public final ThemeAdapter.ThemeViewHolder holder;

    public ThemeClickListener(ThemeAdapter.ThemeViewHolder themeViewHolder) {
        this.holder = themeViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ThemeAdapter.ThemeViewHolder themeViewHolder = this.holder;
        // A row that is no longer bound reports NO_POSITION (-1), and that value is passed on
        // unchanged.
        themeViewHolder.onItemClick.invoke(Integer.valueOf(themeViewHolder.getAdapterPosition()));
    }
}
