/*
 * Timer task that waits for location to be on, then runs an action on the activity's UI thread and
 * stops itself.
 */
package app.data;

import kotlin.jvm.functions.Function0;


import android.app.Activity;

import java.util.TimerTask;

public final class DelayedUiTask extends TimerTask {
    public final LocationTracker owner;
    public final Activity activity;
    public final Function0 action;

    public DelayedUiTask(LocationTracker tracker, Activity activity, Function0 action) {
        this.owner = tracker;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        // While location is off the run does nothing and the task stays scheduled, so a repeating
        // timer checks again on its next period.
        if (!this.owner.isLocationOff()) {
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    Function0 callback = DelayedUiTask.this.action;
                    if (callback != null) {
                        callback.invoke();
                    }

                }
            });
            // Cancelling right after posting keeps the timer from firing this task again.
            this.cancel();
        }

    }
}
