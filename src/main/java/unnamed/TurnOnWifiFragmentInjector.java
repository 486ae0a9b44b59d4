package unnamed;

import com.google.android.apps.cerebra.links.home.TurnOnWifiFragment;

/** Component to perform injection on {@link TurnOnWifiFragment} objects. */
public interface TurnOnWifiFragmentInjector {
  /**
   * Injects fragment state.
   *
   * @param fragment the fragment to inject.
   */
  void injectMembers(TurnOnWifiFragment fragment);
}
