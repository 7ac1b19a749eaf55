package app.prayer.settings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ColorListItemBinding;

import com.dorrano.hisnulmuslim.R;

import java.util.List;

/**
 * Lists theme choices and reports a tapped row's position to onItemClick; the list is held, not
 * copied.
 */
public final class ThemeAdapter2 extends RecyclerView.Adapter {
    public final d.s.b.l<Integer, d.n> onItemClick;
    public final List<ThemeItem> themes;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ColorListItemBinding binding;
        public final d.s.b.l<Integer, d.n> onItemClick;

        public ViewHolder(ColorListItemBinding binding, d.s.b.l<? super Integer, d.n> onItemClick) {
            // The binding's root view becomes the holder's item view.
            super(binding.c);
            d.s.c.j_2.e(binding, "binding");
            d.s.c.j_2.e(onItemClick, "onItemClick");
            this.binding = binding;
            // The cast only narrows the generic type; the same callback object is stored.
            this.onItemClick = (d.s.b.l<Integer, d.n>) onItemClick;
        }
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        d.s.c.j_2.e(viewHolder, "holder");
        ThemeItem theme = themes.get(position);
        d.s.c.j_2.e(theme, "theme");
        // A new click listener is attached on every bind, so a recycled holder never keeps an old
        // one.
        viewHolder.binding.setTheme(theme);
        viewHolder.binding.setOnClick(new ThemeItemClickListener(viewHolder));
        // Applies the pending binding changes straight away, so the row shows the new theme before
        // it is drawn.
        viewHolder.binding.e();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        d.s.c.j_2.e(parent, "parent");
        // Inflated with attachToParent false because RecyclerView adds the item view itself.
        ColorListItemBinding binding = (ColorListItemBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.color_list_item, parent, false, null);
        d.s.c.j_2.d(binding, "ColorListItemBinding.inf\u2026, parent, false\n        )");
        // Each holder gets a ThemeClickAction that passes positions on to this adapter's
        // onItemClick.
        return new ViewHolder(binding, new ThemeClickAction(this));
    }

    public ThemeAdapter2(List<ThemeItem> themes, d.s.b.l<? super Integer, d.n> onItemClick) {
        super();
        d.s.c.j_2.e(themes, "themes");
        d.s.c.j_2.e(onItemClick, "onItemClick");
        this.themes = themes;
        this.onItemClick = (d.s.b.l<Integer, d.n>) onItemClick;
    }
}
