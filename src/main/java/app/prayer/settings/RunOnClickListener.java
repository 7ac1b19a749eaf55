/*
 * Dialog button listener that runs the stored no-argument action on every click, whichever button
 * was pressed.
 */
package app.prayer.settings;

import kotlin.jvm.functions.Function0;

import android.content.DialogInterface;

import com.dorrano.hisnulmuslim.modules.settings.ui.SettingsFragment;

public final class RunOnClickListener implements android.content.DialogInterface.OnClickListener {
    public final Function0 action;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and which arguments are ignored.
        action.invoke();
    }

    public RunOnClickListener(SettingsFragment owner, Function0 action) {
        this.action = action;
    }
}
