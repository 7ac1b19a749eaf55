/*
 * Feeds a RecyclerView of theme choices: each row inflates color_list_item, binds one ThemeItem
 * from themes and reports taps by position. A tap runs ThemeItemClickListener, which calls the
 * holder's callback; that callback is a ThemeClickAction made in onCreateViewHolder, which
 * forwards the position to the adapter's onItemClick. The themes list is read directly on each
 * bind and count.
 */
package app.prayer.settings;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ThemeItemBinding;

import com.dorrano.hisnulmuslim.R;

import java.util.List;

public final class ColorAdapter extends RecyclerView.Adapter {
    /**
     * Receives the position of a tapped row; it is supplied by whoever builds the adapter.
     */
    public final Function1<Integer, Unit> onItemClick;
    public final List<ThemeItem> themes;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ThemeItemBinding binding;
        /**
         * In this adapter it is a ThemeClickAction, so the position ends up at the adapter's
         * onItemClick.
         */
        public final Function1<Integer, Unit> onItemClick;

        public ViewHolder(ThemeItemBinding binding, Function1<? super Integer, Unit> onItemClick) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
            this.binding = binding;
            this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        }
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ThemeItem theme = themes.get(position);
        Intrinsics.checkNotNullParameter(theme, "theme");
        viewHolder.binding.setThemeHolder(theme);
        // A new listener is made on each bind; it reads getAdapterPosition when clicked, so a row
        // that moved after binding reports its current position.
        viewHolder.binding.setClickListener(new ThemeItemClickListener(viewHolder));
        // Applies the bindings now instead of on the next frame, so a recycled row does not
        // briefly show its previous theme.
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        ThemeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.color_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ThemeItemBinding.inf\u2026, parent, false\n        )");
        return new ViewHolder(binding, new ThemeClickAction(this));
    }

    public ColorAdapter(List<ThemeItem> themes, Function1<? super Integer, Unit> onItemClick) {
        super();
        Intrinsics.checkNotNullParameter(themes, "themes");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.themes = themes;
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
    }
}
