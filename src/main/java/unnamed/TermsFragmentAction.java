package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeTermsFragment;

/**
 * Implemented by whatever acts on a terms fragment; inject receives that fragment.
 */
public interface TermsFragmentAction {
    void inject(OobeTermsFragment oobeTermsFragment);
}
