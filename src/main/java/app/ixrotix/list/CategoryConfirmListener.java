package app.ixrotix.list;

import android.content.DialogInterface;

import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Category;
import com.dorrano.hisnulmuslim.modules.ixrotix.ui.supplicationlist.IxrotixListActivity;

/**
 * Dialog handler that makes the currently shown category the selected one, then runs the caller's
 * follow-up action.
 */
public final class CategoryConfirmListener implements DialogInterface.OnClickListener {
    public final IxrotixListActivity activity;
    public final d.s.b.a_2 onConfirm;

    public CategoryConfirmListener(IxrotixListActivity activity, d.s.b.a_2 onConfirm) {
        this.activity = activity;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        IxrotixListViewModel model = this.activity.model;
        if (model == null) {
            d.s.c.j_2.j("model");
        }

        // The category value must already be set when the dialog is confirmed; a null value fails
        // the check below.
        Category category = (Category) model.category.d();
        d.s.c.j_2.c(category);
        model.setSelectedCategory(category.getId());
        // Runs only after the selection is stored, so the follow-up sees the new category.
        this.onConfirm.invoke();
    }
}
