/*
 * Forwards a font row click to the holder's onItemClick, passing the holder's current adapter
 * position.
 */
package app.prayer.settings;

import android.view.View;

public final class FontClickListener implements View.OnClickListener {
    public final FontAdapter.FontViewHolder holder;

    public FontClickListener(FontAdapter.FontViewHolder fontViewHolder) {
        this.holder = fontViewHolder;
    }

    @Override
    public final void onClick(View view) {
        FontAdapter.FontViewHolder fontViewHolder = this.holder;
        // getAdapterPosition returns NO_POSITION (-1) for a row that is no longer bound, and that
        // value is forwarded unchanged.
        fontViewHolder.onItemClick.invoke(Integer.valueOf(fontViewHolder.getAdapterPosition()));
    }
}
