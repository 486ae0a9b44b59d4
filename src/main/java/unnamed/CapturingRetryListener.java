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
        // Hides the preview button (GONE) and shows the status view (VISIBLE) before the activity
        // starts the preview.
        fragment.connectButton.setVisibility(8);
        fragment.statusView.setVisibility(0);
        fragment.captureState.refresh();
    }

    public CapturingRetryListener(CapturingFragment fragment) {
        this.fragment = fragment;
    }
}
