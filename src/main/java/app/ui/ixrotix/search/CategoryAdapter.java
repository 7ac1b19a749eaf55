/*
 * RecyclerView adapter for a list of categories, with each row bound through data binding to its
 * category and an icon. A click goes from CategoryClickListener on the row to the holder's
 * onClick, which is a CategoryClickForwarder, and then to the clickListener the adapter was built
 * with. The click carries the view id, the category and the position. updateCategories replaces
 * the list and lets DiffUtil compute the row changes, comparing rows by category id.
 */
package app.ui.ixrotix.search;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import app.binding.CategoryItemBinding;

import com.dorrano.hisnulmuslim.R;

import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Category;
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Section;

import io.realm.RealmResults;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {
  /**
   * Not final: updateCategories swaps in each new list, and getItemCount and binding always read
   * the current one.
   */
  public List<Category> categories;
  public final Function3<Integer, Category, Integer, Unit> clickListener;

    public CategoryAdapter(List<Category> categories, Function3<? super Integer, ? super Category, ? super Integer, Unit> onClick) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.categories = categories;
        this.clickListener = (Function3<Integer, Category, Integer, Unit>) onClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        Category category = categories.get(position);
        Intrinsics.checkNotNullParameter(category, "category");

        CategoryItemBinding binding = viewHolder.binding;
        binding.setCategory(category);

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Resources resources = context.getResources();

        // The row icon comes from the last of the category's sections, so the category needs at
        // least one section.
        RealmResults<Section> sections = category.getSections();
        Intrinsics.checkNotNull(sections);
        Section lastSection = sections.last();
        Intrinsics.checkNotNull(lastSection);
        String icon = lastSection.getIcon();

        // Resolves the icon name to a drawable id in the app's own package. getIdentifier returns
        // 0 when no drawable has that name, and getDrawable cannot load id 0.
        int resourceId = resources.getIdentifier(icon, "drawable", context.getPackageName());
        Drawable drawable = context.getDrawable(resourceId);
        Intrinsics.checkNotNull(drawable);
        binding.setIcon(drawable);

        // A new listener is made on every bind, so the click carries the category now shown in
        // this reused holder.
        viewHolder.binding.setClickListener(new CategoryClickListener(viewHolder, category));
  }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CategoryItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.category_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "CategoryItemBinding.…, parent, false\n        )");

        // Every holder gets a forwarder to this adapter rather than the click function itself, so
        // clicks reach clickListener through the adapter.
        return new CategoryViewHolder(binding, new CategoryClickForwarder(this));
    }

    /**
     * Shows the new list, animating the rows that moved, came or went.
     */
    public final void updateCategories(List<Category> newCategories) {
        // The diff must be computed against the old list before the field is replaced. The field
        // must hold the new list before updates are dispatched, because dispatching triggers binds
        // that read categories. For old ids [1, 2, 3] and new ids [1, 3], the row at position 1 is
        // removed.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new CategoryDiffCallback(categories, newCategories));
        categories = newCategories;
        diff.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Holds the row binding and the forwarding click function that CategoryClickListener invokes.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final CategoryItemBinding binding;
        public final Function3<Integer, Category, Integer, Unit> onClick;

        public CategoryViewHolder(CategoryItemBinding binding, Function3<? super Integer, ? super Category, ? super Integer, Unit> onClick) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            this.binding = binding;
            this.onClick = (Function3<Integer, Category, Integer, Unit>) onClick;
        }
    }

    public static final class CategoryDiffCallback extends DiffUtil.Callback {
        public final List<Category> oldList;
        public final List<Category> newList;

        public CategoryDiffCallback(List<? extends Category> oldList, List<? extends Category> newList) {
            Intrinsics.checkNotNullParameter(oldList, "oldList");
            Intrinsics.checkNotNullParameter(newList, "newList");
            this.oldList = (List<Category>) oldList;
            this.newList = (List<Category>) newList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Contents count as equal whenever ids match, so a category whose other fields changed
            // under the same id is not rebound by the diff.
            return oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
        }

        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // Returns no payload, so a changed row is bound in full.
            return null;
        }
    }
}
