/*
 * Holds the fixed settings of one playback, which LottiePlayer reads: the view to show in, the
 * asset to load or find cached, the loop and auto-start flags, and an optional placeholder drawn
 * before the composition arrives.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.airbnb.lottie.LottieAnimationView;

/** One request to play a Lottie asset in a view, built by LottieRequestBuilder. */
public final class LottieRequest {
    public final LottieAnimationView view;
    public final String assetName;
    public final boolean loop;
    public final boolean autoPlay;
    public final Drawable placeholder;

    LottieRequest(LottieAnimationView view, String assetName, boolean loop, boolean autoPlay,
            Drawable placeholder) {
        this.view = view;
        this.assetName = assetName;
        this.loop = loop;
        this.autoPlay = autoPlay;
        this.placeholder = placeholder;
    }

    public static LottieRequestBuilder forView(LottieAnimationView view) {
        return LottieRequestBuilder.forView(view);
    }
}
