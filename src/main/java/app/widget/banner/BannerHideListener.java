package app.widget.banner;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Moves the banner's bottom margin with the animation, so the space under it opens or closes as
 * it slides.
 */
public class BannerHideListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final ViewGroup.MarginLayoutParams layoutParams;

    public BannerHideListener(View view, ViewGroup.MarginLayoutParams layoutParams) {
        this.view = view;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, as from ofInt; float values would make this
        // cast throw.
        layoutParams.bottomMargin = (Integer) animation.getAnimatedValue();
        // Setting the margin field alone does not move the view; requestLayout applies it.
        view.requestLayout();
    }
}
