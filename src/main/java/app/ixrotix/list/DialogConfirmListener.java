/*
 * Dialog click handler that calls the list activity's onDialogConfirmed for any button, since
 * which is ignored.
 */
package app.ixrotix.list;

import android.content.DialogInterface;

import com.dorrano.hisnulmuslim.modules.ixrotix.ui.supplicationlist.IxrotixListActivity;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final IxrotixListActivity activity;

    public DialogConfirmListener(IxrotixListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.onDialogConfirmed();
    }
}
