/*
 * Ad listener that makes its AdView visible once an ad finishes loading; no other ad event changes
 * the view's visibility.
 */
package app.data;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public final class AdViewVisibilityListener extends AdListener {
    public final AdView view;

    public AdViewVisibilityListener(AdView view) {
        super();
        this.view = view;
    }

    @Override
    public void onAdLoaded() {
        this.view.setVisibility(View.VISIBLE);
    }
}
