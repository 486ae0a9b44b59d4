package unnamed;

import com.google.android.apps.cerebra.links.home.WifiVpnErrorFragment;

/** Component interface for injecting WifiVpnErrorFragment objects. */
public interface WifiVpnErrorFragmentInjector2 {
  /**
   * Injects fragment state.
   *
   * @param fragment the fragment to inject.
   */
  void injectMembers(WifiVpnErrorFragment fragment);
}
