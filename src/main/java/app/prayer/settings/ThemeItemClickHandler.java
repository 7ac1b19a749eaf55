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

    /**
     * Unboxes the position and hands it to the adapter's callback unchanged.
     */
    @Override
    public Unit invoke(Integer obj) {
        int intValue = ((Number) obj).intValue();
        this.adapter.onItemClick.invoke(intValue);
        return Unit.INSTANCE;
    }
}
