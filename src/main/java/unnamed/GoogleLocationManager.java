/*
 * Binder interface to the location manager service: a last known location lookup, a settings check
 * reported through a SettingsCallback, and three calls that each send a single parcelable or flag.
 */
package unnamed;

import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.internal.zzbi;
import com.google.android.gms.location.internal.zzp;

public interface GoogleLocationManager extends IInterface {
    Location getLastLocation(String str);

    void checkLocationSettings(LocationSettingsRequest locationSettingsRequest, SettingsCallback settingsCallback, String str);

    void handleLocationUpdate(zzbi zzbi);

    void submitRequest(zzp zzp);

    void setMockMode(boolean z);
}
