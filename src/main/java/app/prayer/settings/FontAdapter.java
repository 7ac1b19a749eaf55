package app.prayer.settings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FontListItemBinding;

import com.dorrano.hisnulmuslim.R;

import d.n;
import d.s.b.l;
import d.s.c.j_2;

import java.util.List;

public final class FontAdapter extends RecyclerView.e {
    public final List<FontItem> fonts;
    public final l<Integer, n> onItemClick;

    public FontAdapter(List<FontItem> list, l<? super Integer, n> onItemClick) {
        j_2.e(list, "fonts");
        j_2.e(onItemClick, "onItemClick");
        this.fonts = list;
        this.onItemClick = (l<Integer, n>) onItemClick;
    }

    /**
     * One row per font, so an empty list shows nothing.
     */
    @Override
    public int a() {
        return this.fonts.size();
    }

    @Override
    public void d(RecyclerView.b0 viewHolder, int i) {
        FontViewHolder fontViewHolder = (FontViewHolder) viewHolder;
        j_2.e(fontViewHolder, "holder");
        FontItem fontItem = this.fonts.get(i);
        j_2.e(fontItem, "font");
        fontViewHolder.binding.setItem(fontItem);
        fontViewHolder.binding.setClickListener(new FontClickListener(fontViewHolder));
        // Applies the new item and listener at once instead of waiting for the next frame.
        fontViewHolder.binding.e();
    }

    /**
     * Every holder gets its own handler that forwards to this adapter's onItemClick, so all rows
     * share one callback.
     */
    @Override
    public RecyclerView.b0 e(ViewGroup viewGroup, int viewType) {
        j_2.e(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // These two reads are unused; the inflate call does not depend on them.
        int staticValue = FontListItemBinding.p;
        i.l.b component = i.l.d_2.a;
        FontListItemBinding inflate = (FontListItemBinding) ViewDataBinding.g(inflater, R.layout.font_list_item, viewGroup, false, null);
        j_2.d(inflate, "FontListItemBinding.infl…, parent, false\n        )");
        return new FontViewHolder(inflate, new FontItemClickHandler(this));
    }

    public static final class FontViewHolder extends RecyclerView.b0 {
        public final l<Integer, n> onItemClick;
        public final FontListItemBinding binding;

        /**
         * The binding's root view becomes the holder's item view; the nulls are checked only after
         * super has already used the binding.
         */
        public FontViewHolder(FontListItemBinding binding, l<? super Integer, n> onItemClick) {
            super(binding.c);
            j_2.e(binding, "binding");
            j_2.e(onItemClick, "onItemClick");
            this.binding = binding;
            this.onItemClick = (l<Integer, n>) onItemClick;
        }
    }
}
