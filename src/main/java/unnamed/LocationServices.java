package unnamed;

import android.content.Context;

public final class LocationServices {
    private static final ApiClientKey CLIENT_KEY = new ApiClientKey((byte) 0);
    private static final ClientBuilder CLIENT_BUILDER = new LocationClientBuilder();
    /**
     * Java runs static initializers in source order, so the builder and key above are set before
     * API uses them.
     */
    public static final ApiDefinition API = new ApiDefinition("LocationServices.API", LocationServices.CLIENT_BUILDER, LocationServices.CLIENT_KEY);
    @Deprecated
    public static final SettingsApi SettingsApi;

    public static LocationClient createClient(Context context) {
        return new LocationClient(context, '\0');
    }

    static {
        // Only the settings API object is kept in a field.
        new FusedLocationApiImpl();
        new GeofencingApiImpl();
        SettingsApi = new LocationSettingsApi();
    }
}
