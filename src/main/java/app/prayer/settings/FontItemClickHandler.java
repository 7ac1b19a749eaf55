package app.prayer.settings;

import d.n;
import d.s.b.l;
import d.s.c.k_2;

/**
 * Unboxes the position and passes it on to the adapter's callback unchanged.
 */
public final class FontItemClickHandler extends k_2 implements l<Integer, n> {
    public final FontAdapter adapter;

    public FontItemClickHandler(FontAdapter fontAdapter) {
        super(1);
        this.adapter = fontAdapter;
    }

    @Override
    public Object c(Object obj) {
        int intValue = ((Number) obj).intValue();
        this.adapter.onItemClick.c(intValue);
        return n.a;
    }
}
