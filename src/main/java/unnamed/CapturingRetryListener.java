package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.home.CapturingFragment;

/**
 * Click handler for the capturing screen's retry button.
 */
public final class CapturingRetryListener implements View.OnClickListener {
    private final CapturingFragment fragment;

    @Override
    public final void onClick(View view) {
        CapturingFragment fragment = this.fragment;
        // Hides the error view (GONE) and shows progress (VISIBLE) before the capture controller
        // retries.
        fragment.errorView.setVisibility(8);
        fragment.progressView.setVisibility(0);
        fragment.captureController.retry();
    }

    public CapturingRetryListener(CapturingFragment fragment) {
        this.fragment = fragment;
    }
}
