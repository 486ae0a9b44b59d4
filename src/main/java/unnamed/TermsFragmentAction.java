package unnamed;

import com.google.android.apps.cerebra.links.oobe.OobeTermsFragment;

/**
 * Implemented by whatever acts on a terms fragment; perform receives that fragment.
 */
public interface TermsFragmentAction {
    void perform(OobeTermsFragment oobeTermsFragment);
}
