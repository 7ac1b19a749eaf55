package app.data;

import android.view.View;

import com.google.android.gms.ads.AdView;

/**
 * Keeps the banner hidden until an ad is loaded, then shows it.
 */
public final class AdViewVisibilityListener extends a.f.b.a.a.c {
    public final AdView view;

    public AdViewVisibilityListener(AdView view) {
        super();
        this.view = view;
    }

    @Override
    public void y() {
        this.view.setVisibility(View.VISIBLE);
    }
}
