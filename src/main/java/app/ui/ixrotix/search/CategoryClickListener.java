package app.ui.ixrotix.search;

import android.view.View;

import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Category;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter.CategoryViewHolder holder;
    public final Category category;

    public CategoryClickListener(CategoryAdapter.CategoryViewHolder holder, Category category) {
        this.holder = holder;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullExpressionValue(view, "v");
        // The view id lets one callback tell the row from its bookmark icon. The position comes
        // from holder.getAdapterPosition() at click time, not at bind time.
        holder.onClick.invoke(view.getId(), category, holder.getAdapterPosition());
    }
}
