/*
 * Ad listener created by InterstitialManager.interstitialFrom. It reports load results to the
 * caller's callback and reloads the manager's interstitial after each close, so a new ad starts
 * loading after every show.
 */
package app.data;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdListener extends AdListener {
    public final InterstitialManager manager;
    public final Function1<Integer, Unit> callback;

    public InterstitialAdListener(InterstitialManager manager, Function1<Integer, Unit> callback) {
        super();
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onAdClosed() {
        InterstitialAd ad = this.manager.interstitial;
        if (ad == null) {
            // Throws when the manager's interstitial was never created. The reload reuses the
            // manager's shared request.
            Intrinsics.throwUninitializedPropertyAccessException("interstitial");
        }

        ad.loadAd(this.manager.getClient());
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Function1<Integer, Unit> listener = this.callback;
        if (listener != null) {
            // The callback receives the error code on failure and null on success. When the
            // callback is null, no one is told.
            listener.invoke(errorCode);
        }

    }

    @Override
    public void onAdLoaded() {
        Function1<Integer, Unit> listener = this.callback;
        if (listener != null) {
            listener.invoke(null);
        }

    }
}
