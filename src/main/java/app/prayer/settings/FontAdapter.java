/*
 * Shows FontItem rows in a RecyclerView and reports which row was tapped as an index. A click
 * travels from FontClickListener through the holder's callback, a FontItemClickHandler, to the
 * onItemClick the adapter was built with, so callers only ever see adapter positions. The list is
 * used as given, and the row count and bound items follow its current contents.
 */
package app.prayer.settings;

import app.binding.ClickableItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import com.dorrano.hisnulmuslim.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {
    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it directly.
     */
    public final List<FontItem> fonts;
    /**
     * Receives the tapped row's position; the caller maps it back into fonts.
     */
    public final Function1<Integer, Unit> onItemClick;

    public FontAdapter(List<FontItem> list, Function1<? super Integer, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(list, "fonts");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.fonts = list;
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
    }

    @Override
    public int getItemCount() {
        return this.fonts.size();
    }

    @Override
    public void onBindViewHolder(FontViewHolder fontViewHolder, int position) {
        Intrinsics.checkNotNullParameter(fontViewHolder, "holder");
        FontItem fontItem = this.fonts.get(position);
        Intrinsics.checkNotNullParameter(fontItem, "font");
        fontViewHolder.binding.setItem(fontItem);
        // A fresh listener is attached on every bind and captures the holder rather than the
        // position, so the index is read at click time.
        fontViewHolder.binding.setClickListener(new FontClickListener(fontViewHolder));
        // Applies the pending binding at once, so a recycled row shows its new font before it is
        // drawn.
        fontViewHolder.binding.executePendingBindings();
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ClickableItemBinding inflate = DataBindingUtil.inflate(inflater, R.layout.font_list_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "ClickableItemBinding.infl…, parent, false\n        )");
        // Each holder gets its own handler, which forwards to this adapter's onItemClick.
        return new FontViewHolder(inflate, new FontItemClickHandler(this));
    }

    public static final class FontViewHolder extends RecyclerView.ViewHolder {
        public final Function1<Integer, Unit> onItemClick;
        public final ClickableItemBinding binding;

        public FontViewHolder(ClickableItemBinding binding, Function1<? super Integer, Unit> onItemClick) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
            this.binding = binding;
            this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        }
    }
}
