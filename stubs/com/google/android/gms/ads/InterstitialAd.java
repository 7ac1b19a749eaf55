/*
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd (the SDK is not a dependency): loads
 * always fail with "no fill", so it is never loaded and never shows.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * Every load fails; the SDK fetches ads.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
