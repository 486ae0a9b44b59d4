/*
 * Turns every ValueAnimator frame into a postLayoutUpdate call on the given orchestrator, always
 * passing the same view captured in the constructor.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.apps.cerebra.links.appbar.AppBarOrchestrator;

public final class AppBarAnimationUpdateListener4 implements ValueAnimator.AnimatorUpdateListener {
    private final AppBarOrchestrator orchestrator;
    private final View view;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator parameter is unused here; the orchestrator and the view are the only
        // inputs.
        this.orchestrator.postLayoutUpdate(this.view);
    }

    public AppBarAnimationUpdateListener4(AppBarOrchestrator appBarOrchestrator, View view) {
        this.orchestrator = appBarOrchestrator;
        this.view = view;
    }
}
