/*
 * Collects the view, asset name, looping, auto-start and placeholder for one request and turns
 * them into a LottieRequest. The alias setters delegate to a single setter per field, so each
 * field is written in one place. build checks only the asset name, because the view was already
 * checked when the builder was created.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.airbnb.lottie.LottieAnimationView;

import com.google.common.base.Preconditions;

/** Builds a LottieRequest for one view; playback starts by default. */
public final class LottieRequestBuilder {
    private final LottieAnimationView view;
    private String assetName;
    private boolean loop;
    /**
     * Defaults to true, so a request plays as soon as its composition is set unless
     * autoPlay(false) is called; loop defaults to false and placeholder to null.
     */
    private boolean autoPlay = true;
    private Drawable placeholder;

    private LottieRequestBuilder(LottieAnimationView view) {
        // Throws NullPointerException right away, so a request never carries a null view;
        // LottiePlayer uses the view without checking it.
        this.view = Preconditions.checkNotNull(view);
    }

    public static LottieRequestBuilder forView(LottieAnimationView view) {
        return new LottieRequestBuilder(view);
    }

    public static LottieRequestBuilder from(LottieAnimationView view) {
        return forView(view);
    }

    public final LottieRequestBuilder setAssetName(String assetName) {
        this.assetName = assetName;
        return this;
    }

    public final LottieRequestBuilder asset(String assetName) {
        return setAssetName(assetName);
    }

    public final LottieRequestBuilder animation(String assetName) {
        return setAssetName(assetName);
    }

    public final LottieRequestBuilder setLoop(boolean loop) {
        this.loop = loop;
        return this;
    }

    public final LottieRequestBuilder loop(boolean loop) {
        return setLoop(loop);
    }

    public final LottieRequestBuilder autoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public final LottieRequestBuilder setPlaceholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public final LottieRequestBuilder placeholder(Drawable placeholder) {
        return setPlaceholder(placeholder);
    }

    public final LottieRequest build() {
        // Throws IllegalStateException when no asset-name setter was called, and also when null
        // was passed to one explicitly.
        Preconditions.checkState(assetName != null, "An asset name is required.");
        return new LottieRequest(view, assetName, loop, autoPlay, placeholder);
    }
}
