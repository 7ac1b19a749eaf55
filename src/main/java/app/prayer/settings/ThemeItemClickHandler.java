/*
 * A per-holder click callback that unboxes the row position and forwards it to the ThemeAdapter's
 * onItemClick.
 */
package app.prayer.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThemeItemClickHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ThemeAdapter adapter;

    public ThemeItemClickHandler(ThemeAdapter themeAdapter) {
        super(1);
        this.adapter = themeAdapter;
    }

    @Override
    public Unit invoke(Integer position) {
        // A null position throws a NullPointerException here during unboxing.
        int index = ((Number) position).intValue();
        this.adapter.onItemClick.invoke(index);
        return Unit.INSTANCE;
    }
}
