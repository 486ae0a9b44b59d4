/*
 * Forwards each frame of a ValueAnimator to the app bar orchestrator by calling postLayoutUpdate
 * with the view fixed at construction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.apps.cerebra.links.appbar.AppBarOrchestrator;

public final class AppBarAnimationUpdateListener1 implements ValueAnimator.AnimatorUpdateListener {
    private final AppBarOrchestrator orchestrator;
    private final View view;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator argument is never read, so every frame makes the identical call whatever
        // the animated value is.
        this.orchestrator.postLayoutUpdate(this.view);
    }

    public AppBarAnimationUpdateListener1(AppBarOrchestrator appBarOrchestrator, View view) {
        this.orchestrator = appBarOrchestrator;
        this.view = view;
    }
}
