/*
 * Pager adapter for the onboarding slides. Each of its seven slides pairs an animation asset name
 * with title and description string resources, and each page gets a new slide fragment wired to
 * the shared Lottie player.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentPagerAdapter;

import java.util.List;
import com.google.common.collect.ImmutableList;

public final class OobePagerAdapter extends FragmentPagerAdapter {
    /**
     * List order is page order; the number in each asset file name does not follow its position,
     * for example the 04 asset is sixth.
     */
    private static final List slides = ImmutableList.of(
            OobeSlide.create("OOBE-01-OnOff-360x360.json", 2131821147, 2131821146),
            OobeSlide.create("OOBE-02-Usage-360x360.json", 2131821151, 2131821150),
            OobeSlide.create("OOBE-03-Auto-360x360.json", 2131821141, 2131821140),
            OobeSlide.create("OOBE-05-App-360x360.json", 2131821139, 2131821138),
            OobeSlide.create("OOBE-06-Swipe-360x360.json", 2131821149, 2131821148),
            OobeSlide.create("OOBE-04-Manual-360x360.json", 2131821145, 2131821144),
            OobeSlide.create("OOBE-07-Familiar-360x360.json", 2131821143, 2131821142));
    private final LottiePlayer eventLogger;

    public OobePagerAdapter(FragmentManager fragmentManager, LottiePlayer lottiePlayer) {
        super(fragmentManager);
        this.eventLogger = lottiePlayer;
    }

    public static int getSlideCount() {
        return slides.size();
    }

    @Override
    public final Fragment getItem(int i) {
        OobeSlideFragment oobeSlideFragment = new OobeSlideFragment();
        // An index past the last slide falls back to the first slide. Because getCount reports one
        // page more than the slide count, the extra last page, index 7, shows slide 0.
        OobeSlide oobeSlide = i < slides.size() ? (OobeSlide) slides.get(i) : (OobeSlide) slides.get(0);
        oobeSlideFragment.eventLogger = this.eventLogger;
        OobeSlideFragment oobeSlideFragment2 = oobeSlideFragment;
        oobeSlideFragment2.slide = oobeSlide;
        // This call does nothing while the fragment has no views yet; onViewCreated binds again
        // once they exist.
        oobeSlideFragment2.bindSlide();
        return oobeSlideFragment;
    }

    @Override
    public final int getCount() {
        // The count is one more than the slide list size; getItem above serves that extra page
        // with the first slide.
        return 1 + slides.size();
    }
}
