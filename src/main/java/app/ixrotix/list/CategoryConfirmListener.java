/*
 * Dialog click handler that reloads the activity's current category in its view model, then runs
 * the given follow-up action.
 */
package app.ixrotix.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Category;
import com.dorrano.hisnulmuslim.modules.ixrotix.ui.supplicationlist.IxrotixListActivity;

public final class CategoryConfirmListener implements DialogInterface.OnClickListener {
    public final IxrotixListActivity activity;
    public final Function0<Unit> onConfirm;

    public CategoryConfirmListener(IxrotixListActivity activity, Function0<Unit> onConfirm) {
        this.activity = activity;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Which button was pressed is ignored. This throws if the model is unset, or through
        // checkNotNull if the category LiveData holds no value.
        CategoryViewModel model = this.activity.model;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
        }

        Category category = model.getCategory().getValue();
        Intrinsics.checkNotNull(category);
        // The reload uses the current category's own id, so the same category is fetched again
        // before onConfirm runs.
        model.loadCategory(category.getId());
        this.onConfirm.invoke();
    }
}
