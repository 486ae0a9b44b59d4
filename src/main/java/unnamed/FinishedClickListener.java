/*
 * Forwards a click on the finished screen to the fragment's listener by calling its proceed
 * method.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.oobe.OobeFinishedFragment;

public final class FinishedClickListener implements View.OnClickListener {
    private final OobeFinishedFragment fragment;

    public FinishedClickListener(OobeFinishedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.listener.proceed();
    }
}
