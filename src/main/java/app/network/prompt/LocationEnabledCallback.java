/*
 * Handler that LocationAction's positive button passes to the DelayedUiTask timer task: it
 * refreshes the shared location tracker, then runs the action's callback when one is set.
 */
package app.network.prompt;

import app.data.LocationTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocationEnabledCallback extends Lambda<Unit> implements Function0<Unit> {

    public final LocationAction.LocationPositive owner;

    public LocationEnabledCallback(LocationAction.LocationPositive owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        LocationTracker location =
                LocationTracker.Companion.getInstance(owner.action.getContext());
        // Refreshing first means the callback reads tracker state that is already updated.
        location.refresh();
        Function0<Unit> callback = owner.action.callback;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
