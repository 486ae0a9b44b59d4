/*
 * Click handler for the terms screen that calls acceptTerms on the fragment's listener, which it
 * reads at click time.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.oobe.OobeTermsFragment;

public final class TermsContinueListener implements View.OnClickListener {
    private final OobeTermsFragment fragment;

    public TermsContinueListener(OobeTermsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.listener.acceptTerms();
    }
}
