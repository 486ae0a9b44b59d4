/*
 * Asynchronous API call that checks location settings: doExecute sends the request to the location
 * manager service with a callback stub wrapping this call, and the service's answer comes back
 * through setResult. On failure, createFailedResult wraps the status in a LocationSettingsResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

public class LocationSettingsCall extends ApiCall {
    public LocationSettingsRequest settingsRequest;
    public String requestTag;

    public LocationSettingsCall(ApiClient client) {
        super(LocationServices.API, client);
    }

    @Override
    public final void setResult(Object obj) {
        // The incoming object must be an ApiResult; anything else throws ClassCastException.
        super.applyResult((ApiResult) obj);
    }

    public LocationSettingsCall(ApiClient client, LocationSettingsRequest locationSettingsRequest) {
        this(client);
        this.settingsRequest = locationSettingsRequest;
        this.requestTag = null;
    }

    @Override
    public void doExecute(ClientInstance clientInstance) {
        // The client instance must be a LocationClientImpl, since the service is reached through
        // it.
        LocationClientImpl locationClientImpl = (LocationClientImpl) clientInstance;
        LocationSettingsRequest locationSettingsRequest = this.settingsRequest;
        locationClientImpl.checkConnected();
        // A null request is rejected before any stub is created or any binder call is made.
        ParcelReader.checkArgument(locationSettingsRequest != null, "locationSettingsRequest can't be null nor empty.");
        ParcelReader.checkArgument(this != null, "listener can't be null.");
        SettingsCallbackStub settingsCallbackStub = new SettingsCallbackStub(this);
        ((GoogleLocationManager) locationClientImpl.getService()).checkLocationSettings(locationSettingsRequest, settingsCallbackStub, null);
    }

    @Override
    public ApiResult createFailedResult(Status status) {
        return new LocationSettingsResult(status);
    }
}
