/*
 * Zero-argument function that each view holder calls on a tap. It forwards to the adapter's
 * onItemClick, so every item shares that one handler.
 */
package app.ixrotix.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterItemClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final SupplicationsAdapter adapter;

    public AdapterItemClickAction(SupplicationsAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public Unit invoke() {
        this.adapter.onItemClick.invoke();
        return Unit.INSTANCE;
    }
}
