/*
 * Timer task that polls ConnectivityPrompt for a network connection. Once connected, it cancels
 * its own repeats and then, on the UI thread, refreshes the location tracker and runs the prompt's
 * callback.
 */
package app.network.prompt;

import androidx.fragment.app.FragmentActivity;

import app.data.LocationTracker;

import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NetworkPollTask extends TimerTask {

    public final ConnectivityPrompt owner;

    public NetworkPollTask(ConnectivityPrompt owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        boolean isNetworkConnected =
                owner.isNetworkConnected();
        if (isNetworkConnected) {
            // Cancelling before posting keeps later runs from posting the callback again; while
            // offline each run does nothing.
            cancel();
            // The prompt's fragment must still be attached when the network returns, since
            // requireActivity throws otherwise.
            FragmentActivity activity = owner.getFragment().requireActivity();

            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    LocationTracker location =
                            LocationTracker.Companion.getInstance(owner.getContext());
                    location.refresh();
                    Function0<Unit> callback = owner.callback;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
            });
        }
    }
}
