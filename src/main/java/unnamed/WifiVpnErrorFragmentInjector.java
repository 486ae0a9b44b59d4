/*
 * Injection entry point the shared component implements for WifiVpnErrorFragment2.
 */
package unnamed;

public interface WifiVpnErrorFragmentInjector {
    void inject(WifiVpnErrorFragment2 fragment);
}
