package app.prayer.settings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ThemeListItemBinding;

import com.dorrano.hisnulmuslim.R;

import d.n;
import d.s.b.l;
import d.s.c.j_2;

import java.util.List;

public final class ThemeAdapter extends RecyclerView.e {
    public final List<ModeModel> modes;
    public final l<Integer, n> onItemClick;

    public ThemeAdapter(List<ModeModel> list, l<? super Integer, n> onItemClick) {
        j_2.e(list, "modes");
        j_2.e(onItemClick, "onItemClick");
        this.modes = list;
        this.onItemClick = (l<Integer, n>) onItemClick;
    }

    /**
     * One row per mode; an empty list shows nothing.
     */
    @Override
    public int a() {
        return this.modes.size();
    }

    @Override
    public void d(RecyclerView.b0 viewHolder, int i) {
        ThemeViewHolder themeViewHolder = (ThemeViewHolder) viewHolder;
        j_2.e(themeViewHolder, "holder");
        ModeModel modeModel = this.modes.get(i);
        j_2.e(modeModel, "mode");
        themeViewHolder.binding.setItem(modeModel);
        themeViewHolder.binding.setClickListener(new ThemeClickListener(themeViewHolder));
        // Applies the new item and listener at once instead of on the next frame.
        themeViewHolder.binding.e();
    }

    /**
     * Every holder's handler forwards to this adapter's onItemClick, so all theme rows share one
     * callback.
     */
    @Override
    public RecyclerView.b0 e(ViewGroup viewGroup, int viewType) {
        j_2.e(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // These two reads are unused; the inflate call does not depend on them.
        int staticValue = ThemeListItemBinding.p;
        i.l.b component = i.l.d_2.a;
        ThemeListItemBinding inflate = (ThemeListItemBinding) ViewDataBinding.g(inflater, R.layout.theme_list_item, viewGroup, false, null);
        j_2.d(inflate, "ThemeListItemBinding.inf…, parent, false\n        )");
        return new ThemeViewHolder(inflate, new ThemeItemClickHandler(this));
    }

    public static final class ThemeViewHolder extends RecyclerView.b0 {
        public final l<Integer, n> onItemClick;
        public final ThemeListItemBinding binding;

        /**
         * The binding's root view becomes the item view; the null checks run only after super has
         * used it.
         */
        public ThemeViewHolder(ThemeListItemBinding binding, l<? super Integer, n> onItemClick) {
            super(binding.c);
            j_2.e(binding, "binding");
            j_2.e(onItemClick, "onItemClick");
            this.binding = binding;
            this.onItemClick = (l<Integer, n>) onItemClick;
        }
    }
}
