/*
 * Shows ModeModel rows in a RecyclerView and reports which theme row was tapped as an index. A
 * click goes from ThemeClickListener through the holder's callback, a ThemeItemClickHandler, to
 * the onItemClick supplied to the adapter; ModeSelectAction is one such callback. The modes list
 * is used as given, and the row count and bound items follow its current contents.
 */
package app.prayer.settings;

import app.binding.ButtonItemBaseBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import com.dorrano.hisnulmuslim.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeViewHolder> {
    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it directly.
     */
    public final List<ModeModel> modes;
    /**
     * Receives the tapped row's adapter position, which the caller turns back into a ModeModel.
     */
    public final Function1<Integer, Unit> onItemClick;

    public ThemeAdapter(List<ModeModel> list, Function1<? super Integer, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(list, "modes");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.modes = list;
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
    }

    @Override
    public int getItemCount() {
        return this.modes.size();
    }

    @Override
    public void onBindViewHolder(ThemeViewHolder themeViewHolder, int position) {
        Intrinsics.checkNotNullParameter(themeViewHolder, "holder");
        ModeModel modeModel = this.modes.get(position);
        Intrinsics.checkNotNullParameter(modeModel, "mode");
        themeViewHolder.binding.setItem(modeModel);
        // A new listener is attached on each bind and captures the holder, so the position is read
        // when the click happens rather than when the row was bound.
        themeViewHolder.binding.setClickListener(new ThemeClickListener(themeViewHolder));
        // Applies the binding now, so a recycled row shows the new mode and icon before it is
        // drawn.
        themeViewHolder.binding.executePendingBindings();
    }

    @Override
    public ThemeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView attaches the row view to the parent itself.
        ButtonItemBaseBinding inflate = DataBindingUtil.inflate(inflater, R.layout.theme_list_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "ButtonItemBaseBinding.inf…, parent, false\n        )");
        // Each holder receives its own handler, which forwards to this adapter's onItemClick.
        return new ThemeViewHolder(inflate, new ThemeItemClickHandler(this));
    }

    public static final class ThemeViewHolder extends RecyclerView.ViewHolder {
        public final Function1<Integer, Unit> onItemClick;
        public final ButtonItemBaseBinding binding;

        public ThemeViewHolder(ButtonItemBaseBinding binding, Function1<? super Integer, Unit> onItemClick) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
            this.binding = binding;
            this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        }
    }
}
