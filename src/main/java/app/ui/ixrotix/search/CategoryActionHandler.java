/*
 * Reacts to category row clicks for CategoryListActivity, choosing the action by view id. The row
 * id starts IxrotixListActivity with CATEGORY_ID from the category and SECTION_ID from the
 * activity. The bookmark id changes the stored favourite flag and then redraws the clicked row.
 * Ids other than these two are ignored, and the call still returns Unit.
 */
package app.ui.ixrotix.search;

import app.data.AppDatabase;
import app.data.ObjectSaveTransaction;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrano.hisnulmuslim.R;
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Category;
import com.dorrano.hisnulmuslim.modules.ixrotix.ui.categorylist.CategoryListActivity;
import com.dorrano.hisnulmuslim.modules.ixrotix.ui.supplicationlist.IxrotixListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles clicks on a category row by view id. The row opens its ixrotix list, and the
 * bookmark icon toggles the bookmark.
 */
public final class CategoryActionHandler extends Lambda<Unit> implements Function3<Integer, Category, Integer, Unit> {
    public final CategoryListActivity activity;

    public CategoryActionHandler(CategoryListActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer id, Category category, Integer index) {
        // Unboxes the generic Function3 arguments and delegates to the int version; a null Integer
        // would throw here.
        return invoke(id.intValue(), category, index.intValue());
    }

    public final Unit invoke(int id, Category category, int index) {
        Intrinsics.checkNotNullParameter(category, "category");
        if (id == R.id.category_item) {
            Intent intent = new Intent(activity, IxrotixListActivity.class);
            intent.putExtra("CATEGORY_ID", category.getId());
            intent.putExtra("SECTION_ID", activity.sectionId);
            activity.startActivity(intent);
        } else if (id == R.id.category_item_bookmark) {
            // The model is only checked here, not used. If it is unset, the bookmark is not
            // toggled and the call throws.
            if (activity.model != null) {
                Intrinsics.checkNotNullParameter(category, "category");
                // Toggle the bookmark on an unmanaged copy and save it back.
                Category stored = AppDatabase.getRealm().copyFromRealm(category);
                stored.setFavorite(!stored.isFavorite());
                AppDatabase.getRealm().executeTransaction(new ObjectSaveTransaction(stored));
                Intrinsics.checkNotNullExpressionValue(stored, "DatabaseUtils.realm.copy…ared.save(this)\n        }");
                RecyclerView.Adapter adapter = activity.mAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // Redraws only the clicked row, and passes the saved copy as the change payload.
                // The index is the holder's adapter position taken at click time.
                adapter.notifyItemRangeChanged(index, 1, stored);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
