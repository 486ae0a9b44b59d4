package unnamed;

import com.google.android.apps.cerebra.links.home.WifiErrorFragment;

/** Class with method to perform injection on WifiErrorFragment objects. */
public interface WifiErrorFragmentInjector2 {
  /**
   * Injects fragment state.
   *
   * @param fragment the fragment to inject.
   */
  void injectMembers(WifiErrorFragment fragment);
}
