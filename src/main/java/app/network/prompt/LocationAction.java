/*
 * Prompt shown while the location tracker reports location off. The message and labels come from
 * string resources, and the negative button has no handler. The positive handler opens the system
 * location settings and schedules a repeating DelayedUiTask. That task is given the tracker, the
 * activity and a LocationEnabledCallback, which refreshes the tracker and then runs this action's
 * callback.
 */
package app.network.prompt;

import android.provider.Settings;

import android.content.Intent;

import java.util.Timer;

import app.data.DelayedUiTask;
import app.data.LocationTracker;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dorrano.hisnulmuslim.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationAction extends BaseAction {
    @Override // app.network.prompt.BaseAction
    public String getMessage() {
        String string = getContext().getString(R.string.location_request_body);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.location_request_body)");
        return string;
    }

    @Override // app.network.prompt.BaseAction
    public AlertAction getNegativeAction() {
        String string = getContext().getString(R.string.location_button_negative);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026location_button_negative)");
        // With a null handler, tapping the negative button runs no code of this action.
        return new AlertAction(string, null);
    }

    @Override // app.network.prompt.BaseAction
    public AlertAction getPositiveAction() {
        String string = getContext().getString(R.string.location_button_positive);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…location_button_positive)");
        // The handler keeps this action so that it reads the fragment and callback when tapped,
        // not when the button is built.
        return new AlertAction(string, new LocationPositive(this));
    }

    // Asks to switch location on and then runs a check every second.
    public static final class LocationPositive extends Lambda<Unit> implements Function0<Unit> {
        public final LocationAction action;

        public LocationPositive(LocationAction action) {
            super(0);
            this.action = action;
        }

        @Override
        public Unit invoke() {
            // The tracker and the activity are both looked up at tap time, so the fragment must
            // still be attached then.
            LocationTracker location = LocationTracker.Companion.getInstance(action.getContext());
            FragmentActivity requireActivity = action.getFragment().requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "fragment.requireActivity()");
            Function0<Unit> callback = new LocationEnabledCallback(this);
            Objects.requireNonNull(location);
            Intrinsics.checkNotNullParameter(requireActivity, "activity");
            // Settings are opened from the tracker's context, which must be set, and
            // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an activity.
            Context context = location.context;
            if (context != null) {
                context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                // A delay of 0 runs the first check at once, then every 1000 ms on a non-daemon
                // timer thread.
                new Timer(false)
                        .scheduleAtFixedRate(new DelayedUiTask(location, requireActivity, callback), 0L, 1000L);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
    }

    @Override // app.network.prompt.BaseAction
    public boolean shouldShow() {
        // Shown only while the tracker reports location off.
        return LocationTracker.Companion.getInstance(getContext()).isLocationOff();
    }
}
