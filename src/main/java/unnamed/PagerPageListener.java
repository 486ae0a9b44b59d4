/*
 * Watches a ViewPager and forwards each newly selected page index to an UpdatingViewController; it
 * ignores the scroll callbacks.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

public final class PagerPageListener implements ViewPager.OnPageChangeListener {
    private final ViewPager pager;
    private final UpdatingViewController controller;

    public PagerPageListener(ViewPager viewPager, UpdatingViewController updatingViewController) {
        this.pager = viewPager;
        this.controller = updatingViewController;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int i) {
        PagerAdapter pagerListener = this.pager.getAdapter();
        // Wrap around to the first page once past the last slide.
        if (i >= OobePagerAdapter.getSlideCount()) {
            // false jumps without animation. An index at or past OobePagerAdapter.getSlideCount()
            // becomes page 0 before selectPage runs; for example, with 4 slides, index 4 is sent
            // as 0.
            this.pager.setCurrentItem(0, false);
            i = 0;
        }
        this.controller.selectPage(i);
    }
}
