/*
 * Injection entry point the shared component implements for PendingConnectionFragment.
 */
package unnamed;

public interface PendingConnectionFragmentInjector {
    void inject(PendingConnectionFragment fragment);
}
