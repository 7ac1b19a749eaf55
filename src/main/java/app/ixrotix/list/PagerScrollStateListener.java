/*
 * Pager callback that tells the list activity when the user starts dragging a page and when
 * scrolling comes to rest.
 */
package app.ixrotix.list;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerScrollStateListener extends ViewPager2.OnPageChangeCallback {
    public final SupplicationsObserver owner;

    public PagerScrollStateListener(SupplicationsObserver observer) {
        super();
        this.owner = observer;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // 1 is SCROLL_STATE_DRAGGING and 0 is SCROLL_STATE_IDLE; the settling state is ignored.
        if (state == 1) {
            this.owner.activity.onPageDragStarted();
        } else if (state == 0) {
            this.owner.activity.onPageSettled(false);
        }

    }
}
