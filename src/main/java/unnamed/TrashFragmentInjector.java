/*
 * Injection entry point that takes a TrashFragment to inject.
 */
package unnamed;

import com.google.android.apps.cerebra.links.trash.TrashFragment;

public interface TrashFragmentInjector {
  void inject(TrashFragment trashFragment);
}
