/*
 * Callback that forwards a row position to the owning ColorAdapter's onItemClick; the adapter's
 * callback is looked up on each call, so only the adapter reference is kept.
 */
package app.prayer.settings;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ThemeClickAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ColorAdapter adapter;

    @Override
    public Unit invoke(Integer val) {
        int position = ((Number) val).intValue();
        adapter.onItemClick.invoke(Integer.valueOf(position));
        return Unit.INSTANCE;
    }

    public ThemeClickAction(ColorAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }
}
