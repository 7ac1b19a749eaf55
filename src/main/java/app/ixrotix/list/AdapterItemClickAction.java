package app.ixrotix.list;

import d.n;

/**
 * Adapts the adapter's click action to the zero-argument callback a holder expects.
 */
public final class AdapterItemClickAction extends d.s.c.k_2 implements d.s.b.a_2<n> {
    public final SupplicationsAdapter adapter;

    public AdapterItemClickAction(SupplicationsAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public Object invoke() {
        this.adapter.onItemClick.invoke();
        return n.a;
    }
}
