/*
 * A zero-argument callback that stops the preview of the fragment it was built with.
 * AthanPlayHandler hands one to PrayerScheduler.playAthan for each athan it starts.
 */
package app.prayer.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AthanResetAction extends Lambda<Unit> implements Function0<Unit> {
    public final AthanListFragment fragment;

    public AthanResetAction(AthanListFragment athanListFragment) {
        super(0);
        this.fragment = athanListFragment;
    }

    @Override
    public Unit invoke() {
        int defaultId = AthanListFragment.DEFAULT_VALUE;
        this.fragment.stopAthanPreview();
        return Unit.INSTANCE;
    }
}
