/*
 * Keeps one shared manager in a static field for a full-screen ad. getInstance stores the caller's
 * context, and interstitialFrom creates the ad on that context and starts loading it with a lazily
 * built request. showInterstitial displays the ad only once it has loaded. After each close, the
 * attached listener loads the next ad with the same request, so a single interstitialFrom call
 * serves repeated shows.
 */
package app.data;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InterstitialManager {
    /**
     * The request is built once on first use and reused for every load, including the reloads
     * after each close.
     */
    public final Lazy<AdRequest> client$delegate = LazyKt.lazy(InterstitialManager.AdRequestFactory.instance);
    public InterstitialAd interstitial;
    public Context context;
    public static InterstitialManager instance;
    public static final InterstitialManager.Companion Companion = new InterstitialManager.Companion(null);

    /**
     * The shared manager, created on first use; its context is the caller's.
     */
    public static InterstitialManager getInstance(Context context) {
        // Each call replaces the stored context with the caller's, so a later interstitialFrom
        // uses the most recent one.
        if (instance == null) {
            instance = new InterstitialManager();
        }
        instance.context = context;
        return instance;
    }

    public final AdRequest getClient() {
        return this.client$delegate.getValue();
    }

    /**
     * Creates the interstitial and loads it; the callback hears null once it is loaded, or the
     * error code of a failed load.
     */
    public final void interstitialFrom(Function1<Integer, Unit> callback) {
        // Replaces any earlier interstitial, building the new one on the context stored now.
        interstitial = new InterstitialAd(context);
        interstitial.setAdListener(new InterstitialAdListener(this, callback));
        interstitial.loadAd(getClient());
    }

    /**
     * Stores the context for later interstitialFrom calls; the show itself uses the interstitial
     * already made.
     */
    public final void showInterstitial(Context context) {
        this.context = context;
        showInterstitial();
    }

    public final void showInterstitial() {
        InterstitialAd ad = this.interstitial;
        // Does nothing until interstitialFrom has run and the ad has loaded. A show asked for too
        // early is dropped, not queued.
        if (ad != null) {
            if (ad == null) {
                Intrinsics.throwUninitializedPropertyAccessException("interstitial");
            }

            // Checks whether the interstitial has finished loading
            boolean loaded = ad.isLoaded();

            if (loaded) {
                ad = this.interstitial;
                if (ad == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interstitial");
                }

                ad.show();
            }
        }

    }

    public static final class AdRequestFactory extends Lambda<AdRequest> implements Function0<AdRequest> {
        public static final InterstitialManager.AdRequestFactory instance = new InterstitialManager.AdRequestFactory();

        @Override
        public final AdRequest invoke() {
            return new AdRequest.Builder().build();
        }

        public AdRequestFactory() {
            super(0);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
