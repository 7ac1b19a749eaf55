package app.prayer.settings;

import d.n;
import d.s.b.a_2;
import d.s.c.k_2;

/**
 * Run when athan playback ends; stops the preview so the player and selection are cleared.
 */
public final class AthanResetAction extends k_2 implements a_2<n> {
    public final AthanListFragment fragment;

    public AthanResetAction(AthanListFragment athanListFragment) {
        super(0);
        this.fragment = athanListFragment;
    }

    @Override
    public Object invoke() {
        int defaultId = AthanListFragment.DEFAULT_ID;
        this.fragment.stopAthanPreview();
        return n.a;
    }
}
