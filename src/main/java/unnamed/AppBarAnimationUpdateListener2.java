/*
 * Calls the orchestrator's postLayoutUpdate with one stored view on every animation frame; both
 * references are final and set only by the constructor.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.apps.cerebra.links.appbar.AppBarOrchestrator;

public final class AppBarAnimationUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {
    private final AppBarOrchestrator orchestrator;
    private final View view;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The ValueAnimator passed in is ignored; only the fact that a frame occurred matters.
        this.orchestrator.postLayoutUpdate(this.view);
    }

    public AppBarAnimationUpdateListener2(AppBarOrchestrator appBarOrchestrator, View view) {
        this.orchestrator = appBarOrchestrator;
        this.view = view;
    }
}
