package app.prayer.settings;

import d.n;
import d.s.b.l;
import d.s.c.k_2;

public final class ThemeItemClickHandler extends k_2 implements l<Integer, n> {
    public final ThemeAdapter adapter;

    public ThemeItemClickHandler(ThemeAdapter themeAdapter) {
        super(1);
        this.adapter = themeAdapter;
    }

    /**
     * Unboxes the position and hands it to the adapter's callback unchanged.
     */
    @Override
    public Object c(Object obj) {
        int intValue = ((Number) obj).intValue();
        this.adapter.onItemClick.c(intValue);
        return n.a;
    }
}
