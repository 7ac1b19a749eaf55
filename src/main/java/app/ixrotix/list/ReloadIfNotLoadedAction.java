/*
 * Item-click action that SupplicationsObserver gives each adapter it builds. A tap reaches the
 * list activity through the observer's activity field.
 */
package app.ixrotix.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadIfNotLoadedAction extends Lambda<Unit> implements Function0<Unit> {
    public final SupplicationsObserver owner;

    public ReloadIfNotLoadedAction(SupplicationsObserver observer) {
        super(0);
        this.owner = observer;
    }

    @Override
    public Unit invoke() {
        // A tap on the page counts one repetition.
        this.owner.activity.handleAudioProgress();

        return Unit.INSTANCE;
    }
}
