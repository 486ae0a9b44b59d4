/*
 * Dagger subcomponent that extends every per-screen injector interface plus ComponentInterface, so
 * the one ComponentInterface handed to a fragment's injectComponent can be cast to that fragment's
 * injector.
 */
package unnamed;

import dagger.Subcomponent;

@Subcomponent
public interface FragmentSubcomponent extends AppUpdateInjector, CapturingFragmentInjector,
        ConnectedFragmentInjector, PendingConnectionFragmentInjector, FirmwareUpdateFragmentInjector,
        HomeActivityInjector, InactiveFragmentInjector, LocationCheckFragmentInjector,
        WifiVpnErrorFragmentInjector, WifiErrorFragmentInjector, AppUpdateRequiredFragmentInjector,
        ConnectionTimeoutFragmentInjector, SecurityFailureFragmentInjector,
        TurnOnBluetoothFragmentInjector, TurnOnWifiFragmentInjector,
        TransferFragmentInjector, ThrottledFragmentInjector, LowStorageFragmentInjector,
        WifiErrorFragmentInjector2, WifiVpnErrorFragmentInjector2, ComponentInterface {}
