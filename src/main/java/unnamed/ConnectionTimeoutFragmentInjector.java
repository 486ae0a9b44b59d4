/*
 * Injection entry point the shared component implements for ConnectionTimeoutFragment.
 */
package unnamed;

public interface ConnectionTimeoutFragmentInjector {
    void inject(ConnectionTimeoutFragment fragment);
}
