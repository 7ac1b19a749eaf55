package app.data;

import a.f.b.a.f.a.vm2;
import a.f.b.a.f.a.xk2;

import android.content.Context;
import android.os.RemoteException;

/**
 * Holds one interstitial ad and a lazily built ad request shared by every load.
 */
public final class InterstitialManager {
    /**
     * The request is built on first use and then reused for each reload.
     */
    public final d.d_2 client$delegate = a.h.a.d_2.Q1(InterstitialManager.AdRequestFactory.instance);
    public a.f.b.a.a.k_2 interstitial;
    public Context context;
    public static InterstitialManager instance;
    public static final InterstitialManager.Companion Companion = new InterstitialManager.Companion(null);

    public final a.f.b.a.a.e getClient() {
        return (a.f.b.a.a.e) this.client$delegate.getValue();
    }

    public final void showInterstitial() {
        a.f.b.a.a.k_2 ad = this.interstitial;
        if (ad != null) {
            // This inner check can never fire, since the outer test already excludes null.
            if (ad == null) {
                d.s.c.j_2.j("interstitial");
            }

            // Checks whether the interstitial has finished loading
            vm2 internalAd = ad.a_5;
            boolean loaded = false;
            try {
                xk2 remoteAd = internalAd.e;
                if (remoteAd != null) {
                    loaded = remoteAd.g0();
                }
            } catch (RemoteException e) {
                a.f.b.a.c.k_2.h2("#007 Could not call remote method.", e);
            }

            // Shows the ad only when it is fully loaded, so an early call does nothing instead of
            // failing.
            if (loaded) {
                ad = this.interstitial;
                if (ad == null) {
                    d.s.c.j_2.j("interstitial");
                }

                ad.e();
            }
        }

    }

    /**
     * Builds a default request with no extra targeting.
     */
    public static final class AdRequestFactory extends d.s.c.k_2 implements d.s.b.a_2<a.f.b.a.a.e> {
        public static final InterstitialManager.AdRequestFactory instance = new InterstitialManager.AdRequestFactory();

        @Override
        public final a.f.b.a.a.e invoke() {
            a.f.b.a.a.e.a_2 builder = new a.f.b.a.a.e.a_2();
            return new a.f.b.a.a.e(builder);
        }

        public AdRequestFactory() {
            super(0);
        }
    }

    public static final class Companion {
        public Companion(d.s.c.f marker) {
        }
    }
}
