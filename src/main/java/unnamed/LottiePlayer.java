package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.OnCompositionLoadedListener;

import java.util.HashMap;
import java.util.Map;

import com.google.android.apps.cerebra.links.shared.log.L;

/**
 * Loads Lottie assets (once each, kept by name) and plays them in views. The view of the last
 * request is the one pause, resume and stop act on.
 */
public final class LottiePlayer implements StopObserver {
    private final Map<String, LottieComposition> compositions = new HashMap<>();
    private Context context;
    public LottieAnimationView animationView;
    private LottieRequest current;

    public LottiePlayer() {}

    /** Binds the player to a context and stops playback when the host stops. */
    public final void attach(ViewLifecycleHost host, Context context) {
        this.context = context.getApplicationContext();
        host.register(this);
    }

    /** Starts loading an asset in the background so a later play shows it at once. */
    public final void preload(String assetName) {
        if (context == null || compositions.containsKey(assetName)) {
            return;
        }
        LottieComposition.Factory.fromAssetFileName(
                context, assetName, new CompositionLoadedListener(this, assetName, null));
    }

    public final void load(String assetName) {
        preload(assetName);
    }

    public final void play(LottieRequest request) {
        current = request;
        animationView = request.view;
        if (request.placeholder != null) {
            animationView.setImageDrawable(request.placeholder);
        }
        LottieComposition composition = compositions.get(request.assetName);
        if (composition != null) {
            start(request, composition);
            return;
        }
        Context loadContext = context != null ? context : request.view.getContext();
        LottieComposition.Factory.fromAssetFileName(loadContext, request.assetName,
                new CompositionLoadedListener(this, request.assetName, request));
    }

    public final void a(LottieRequest request) {
        play(request);
    }

    final void onLoaded(String assetName, LottieRequest request, LottieComposition composition) {
        if (composition == null) {
            L.w("links.app.lottie", "Could not load animation %s", assetName);
            return;
        }
        compositions.put(assetName, composition);
        // A request is started unless a later one took its view (an older one finishing loading late is ignored)
        // or playback stopped.
        if (request != null && current != null && (request == current || request.view != current.view)) {
            start(request, composition);
        }
    }

    private static void start(LottieRequest request, LottieComposition composition) {
        LottieAnimationView view = request.view;
        view.setComposition(composition);
        view.loop(request.loop);
        if (request.autoPlay) {
            view.playAnimation();
        }
    }

    public final void pause() {
        if (animationView != null) {
            animationView.pauseAnimation();
        }
    }

    public final void resume() {
        if (animationView != null) {
            animationView.resumeAnimation();
        }
    }

    public final void stop() {
        current = null;
        if (animationView != null) {
            animationView.cancelAnimation();
        }
    }

    @Override
    public final void onStop() {
        stop();
    }

    /** Hands a loaded composition back to the player. */
    static final class CompositionLoadedListener implements OnCompositionLoadedListener {
        private final LottiePlayer player;
        private final String assetName;
        private final LottieRequest request;

        CompositionLoadedListener(LottiePlayer player, String assetName, LottieRequest request) {
            this.player = player;
            this.assetName = assetName;
            this.request = request;
        }

        @Override
        public final void onCompositionLoaded(LottieComposition composition) {
            player.onLoaded(assetName, request, composition);
        }
    }
}
