/*
 * Deprecated entry point that starts a location settings check and returns a pending operation.
 */
package unnamed;

import com.google.android.gms.location.LocationSettingsRequest;

@Deprecated
public interface SettingsApi {
    PendingOperation checkLocationSettings(ApiClient client, LocationSettingsRequest locationSettingsRequest);
}
