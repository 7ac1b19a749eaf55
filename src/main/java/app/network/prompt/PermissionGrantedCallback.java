/*
 * Handler that PermissionAction's positive button wraps in a PermissionCallback: it refreshes the
 * shared location tracker, then runs the action's callback if one is set.
 */
package app.network.prompt;

import app.data.LocationTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermissionGrantedCallback extends Lambda<Unit> implements Function0<Unit> {

    public final PermissionAction.PermissionPositive owner;

    public PermissionGrantedCallback(PermissionAction.PermissionPositive owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        // The refresh comes first, so whatever the callback reads from the tracker is already
        // updated.
        LocationTracker.Companion.getInstance(owner.action.getContext()).refresh();
        Function0<Unit> function0 = owner.action.callback;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }

}
