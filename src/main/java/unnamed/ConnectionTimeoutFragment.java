/*
 * Fragment that shows a content panel until a 10-second ConnectionTimeoutTimer, started on attach,
 * finishes and switches it to the progress panel with help and retry hidden. onAttach cancels any
 * earlier timer before starting a new one, and onDetach cancels it, so at most one timer is live
 * per attachment. The timer reaches back into helpView, retryView and showProgress, so those views
 * must be found in onViewCreated before it fires.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cerebra.links.home.AppBarScrollView;
import com.google.android.apps.cerebra.links.shared.base.CommonFragment;

public final class ConnectionTimeoutFragment extends CommonFragment {

    /**
     * Public so ConnectionTimeoutTimer can hide it when the timeout fires.
     */
    public View retryView;
    public View helpView;
    private View contentView;
    private View progressView;
    private CountDownTimer timer;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(2130968744, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressView = view.findViewById(2131624453);
        contentView = view.findViewById(2131624454);
        helpView = view.findViewById(2131624451);
        retryView = view.findViewById(2131624452);
        ((AppBarScrollView) view.findViewById(2131624158)).attachListener(eventBus, lifecycle);
        // Starts with content showing and progress hidden.
        showProgress(false);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Drops a timer left from an earlier attach so only one can fire.
        cancelTimer();
        timer = new ConnectionTimeoutTimer(this, 10000L, 10000L);
        timer.start();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Stops a pending timeout so it cannot change views after the fragment leaves.
        cancelTimer();
    }

    @Override
    protected final void injectComponent(ComponentInterface component) {
        ((ConnectionTimeoutFragmentInjector) component).inject(this);
    }

    /**
     * Progress and content always get opposite visibility: true shows progress and hides content
     * (GONE), false does the reverse.
     */
    final void showProgress(boolean show) {
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        contentView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    // Cancels and clears the pending timeout timer, if any.
    private final void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
