package app.prayer.settings;

/**
 * Relays a row position from a holder to the adapter's onItemClick unchanged.
 */
public final class ThemeClickAction extends d.s.c.k_2 implements d.s.b.l<Integer, d.n> {
    public final ThemeAdapter2 adapter;

    @Override
    public Object c(Object val) {
        int position = ((Number) val).intValue();
        adapter.onItemClick.c(Integer.valueOf(position));
        return d.n.a;
    }

    public ThemeClickAction(ThemeAdapter2 adapter) {
        super(1);
        this.adapter = adapter;
    }
}
