/*
 * Ties one view to an AppBarOrchestrator so that each update of the animator it listens to reruns
 * postLayoutUpdate for that view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.apps.cerebra.links.appbar.AppBarOrchestrator;

public final class AppBarAnimationUpdateListener3 implements ValueAnimator.AnimatorUpdateListener {
    private final AppBarOrchestrator orchestrator;
    private final View view;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // No animated fraction or value is read, so the call is the same on the first and the last
        // frame.
        this.orchestrator.postLayoutUpdate(this.view);
    }

    public AppBarAnimationUpdateListener3(AppBarOrchestrator appBarOrchestrator, View view) {
        this.orchestrator = appBarOrchestrator;
        this.view = view;
    }
}
