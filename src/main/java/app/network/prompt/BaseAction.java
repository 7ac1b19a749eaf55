/*
 * Base for one kind of prompt: each subclass decides whether it shows and supplies its message and
 * two buttons. The fragment and callback are public fields that this code reads but never assigns.
 */
package app.network.prompt;

import android.content.Context;

import com.dorrano.hisnulmuslim.modules.banner.ui.BannerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseAction {
    public Function0<Unit> callback;
    public boolean dismissOnClick;
    public abstract boolean shouldShow();

    public final boolean getShouldShow() {
        return shouldShow();
    }
    public abstract String getMessage();
    public abstract AlertAction getPositiveAction();
    public abstract AlertAction getNegativeAction();

    public BannerFragment fragment;

    /**
     * fragment must be assigned before any getter runs; while it is null this throws the Kotlin
     * uninitialized-property exception rather than returning null.
     */
    public final BannerFragment getFragment() {
        BannerFragment bannerFragment = this.fragment;
        if (bannerFragment != null) {
            return bannerFragment;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragment");
        throw null;
    }

    /**
     * Every resource lookup in the subclasses goes through here, so getMessage and the button
     * getters need an attached fragment, and requireContext throws when it has no context.
     */
    public final Context getContext() {
        BannerFragment bannerFragment = this.fragment;
        if (bannerFragment != null) {
            Context requireContext = bannerFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
            return requireContext;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragment");
        throw null;
    }
}
