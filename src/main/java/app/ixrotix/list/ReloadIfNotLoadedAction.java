package app.ixrotix.list;

import d.n;

/**
 * Zero-argument callback handed to the adapter as its item-click action.
 */
public final class ReloadIfNotLoadedAction extends d.s.c.k_2 implements d.s.b.a_2<n> {
    public final SupplicationsObserver owner;

    public ReloadIfNotLoadedAction(SupplicationsObserver observer) {
        super(0);
        this.owner = observer;
    }

    @Override
    public Object invoke() {
        // Reload only when the activity reports nothing loaded, so repeated taps do not restart a
        // load in progress.
        if (!this.owner.activity.isLoaded()) {
            this.owner.activity.reload();
        }

        return n.a;
    }
}
