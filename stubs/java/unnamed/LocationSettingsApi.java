// Stand-in for Play services' location settings API (outside code): the check goes to the Play services location service, which is not here, so it refuses.
package unnamed;

import com.google.android.gms.location.LocationSettingsRequest;

final class LocationSettingsApi implements SettingsApi {
    @Override
    public PendingOperation checkLocationSettings(ApiClient client, LocationSettingsRequest locationSettingsRequest) {
        throw new IllegalStateException("The Play services location settings API is not available");
    }
}
