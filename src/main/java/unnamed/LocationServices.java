/*
 * Static entry point for location services: defines the Api descriptor from a name, a client
 * builder and a client options key, exposes a settings API and creates fused location clients.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

public final class LocationServices {
    private static final ClientOptions CLIENT_KEY = new ClientOptions((byte) 0);
    private static final ClientBuilder CLIENT_BUILDER = new LocationServicesClientBuilder();
    public static final Api API = new Api("LocationServices.API", LocationServices.CLIENT_BUILDER, LocationServices.CLIENT_KEY);
    @Deprecated
    public static final SettingsApi SettingsApi;

    public static FusedLocationProviderClient createClient(Context context) {
        // Each call returns a new client; none is cached.
        return new FusedLocationProviderClient(context);
    }

    static {
        new FusedLocationApiImpl();
        new GeofencingApiImpl();
        // SettingsApi is final, so it is assigned only here, during class initialization.
        SettingsApi = new LocationSettingsApi();
    }
}
