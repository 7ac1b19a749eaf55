/*
 * A click callback given to each FontViewHolder that unboxes the row position and passes it to the
 * adapter's onItemClick.
 */
package app.prayer.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FontItemClickHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final FontAdapter adapter;

    public FontItemClickHandler(FontAdapter fontAdapter) {
        super(1);
        this.adapter = fontAdapter;
    }

    @Override
    public Unit invoke(Integer position) {
        // A null position fails here with a NullPointerException during unboxing.
        int index = ((Number) position).intValue();
        this.adapter.onItemClick.invoke(index);
        return Unit.INSTANCE;
    }
}
