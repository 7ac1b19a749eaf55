/* Stand-in for the Google Mobile Ads SDK's AdListener (the SDK is not a dependency). */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
