package app.network.prompt;

import app.data.LocationTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after location has been switched on: it refreshes the tracker first and only then notifies
 * the owning action.
 */
public final class DismissCallback extends Lambda<Unit> implements Function0<Unit> {

    public final LocationAction.LocationPositive owner;

    public DismissCallback(LocationAction.LocationPositive owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        LocationTracker location =
                LocationTracker.Companion.getInstance(owner.action.getContext());
        // The default argument is used for the refresh target.
        location.refresh();
        Function0<Unit> callback2 = owner.action.callback;
        if (callback2 != null) {
            callback2.invoke();
        }
        return Unit.INSTANCE;
    }
}
