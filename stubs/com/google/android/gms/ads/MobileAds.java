/*
 * Stand-in for the Google Mobile Ads SDK, which is not a dependency here: the members the app
 * calls. No ad is ever served; every load reports "no fill".
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
