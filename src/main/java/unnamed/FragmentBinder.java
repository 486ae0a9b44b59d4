/*
 * Injection entry point that supplies a MomentsViewFragment with its dependencies.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;

public interface FragmentBinder {
    void inject(MomentsViewFragment momentsViewFragment);
}
