/*
 * Injection entry point the shared component implements for FirmwareUpdateFragment.
 */
package unnamed;

import com.google.android.apps.cerebra.links.home.FirmwareUpdateFragment;

public interface FirmwareUpdateFragmentInjector {
    void inject(FirmwareUpdateFragment fragment);
}
