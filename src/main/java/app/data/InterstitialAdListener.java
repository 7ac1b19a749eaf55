package app.data;

/**
 * Ad listener that reloads the interstitial and reports each load outcome to an optional callback.
 */
public final class InterstitialAdListener extends a.f.b.a.a.c {
    public final InterstitialManager manager;
    public final d.s.b.l callback;

    public InterstitialAdListener(InterstitialManager manager, d.s.b.l callback) {
        super();
        this.manager = manager;
        this.callback = callback;
    }

    /**
     * Loads the next ad straight away, so one is ready before the next show.
     */
    @Override
    public void m() {
        a.f.b.a.a.k_2 ad = this.manager.interstitial;
        if (ad == null) {
            d.s.c.j_2.j("interstitial");
        }

        ad.a(this.manager.getClient());
    }

    @Override
    public void p(int errorCode) {
        d.s.b.l listener = this.callback;
        if (listener != null) {
            // The error code goes to the callback; a missing callback means failures are silently
            // dropped.
            d.n result = (d.n) listener.c(errorCode);
        }

    }

    @Override
    public void y() {
        d.s.b.l listener = this.callback;
        if (listener != null) {
            // Null marks success, so the callback must tell an error code from null.
            d.n result = (d.n) listener.c(null);
        }

    }
}
