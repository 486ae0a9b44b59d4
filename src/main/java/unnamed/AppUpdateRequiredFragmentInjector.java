/*
 * Injection entry point the shared component implements for AppUpdateRequiredFragment.
 */
package unnamed;

public interface AppUpdateRequiredFragmentInjector {
    void inject(AppUpdateRequiredFragment fragment);
}
