package app.widget.banner;

import android.view.View;
import android.view.ViewGroup;

/**
 * The margin follower of the banner's slide-in; the same as that of its slide-out.
 */
public final class BannerShowListener extends BannerHideListener {
    /**
     * This has no overrides, so it updates the margin exactly as the hide listener does.
     */
    public BannerShowListener(View view, ViewGroup.MarginLayoutParams layoutParams) {
        super(view, layoutParams);
    }
}
