/*
 * Client-side proxy for the location manager service. Every method starts a request parcel, writes
 * its arguments in a fixed order and sends a fixed transaction code; only getLastLocation waits
 * for a reply and reads a Location from it. Argument order and codes must match the service's
 * dispatch exactly, since nothing else identifies the call.
 */
package unnamed;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.internal.zzbi;
import com.google.android.gms.location.internal.zzp;

public final class GoogleLocationManagerProxy extends ServiceProxy implements GoogleLocationManager {
    GoogleLocationManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override // unnamed.GoogleLocationManager
    public final void handleLocationUpdate(zzbi zzbi) {
        Parcel createRequestParcel = createRequestParcel();
        ProxyParcelHelper.writeParcelable(createRequestParcel, zzbi);
        transact(59, createRequestParcel);
    }

    @Override // unnamed.GoogleLocationManager
    public final void setMockMode(boolean z) {
        Parcel createRequestParcel = createRequestParcel();
        ProxyParcelHelper.writeBoolean(createRequestParcel, z);
        // The flag is written by ProxyParcelHelper.writeBoolean, so the service must read it with
        // the matching encoding.
        transact(12, createRequestParcel);
    }

    @Override // unnamed.GoogleLocationManager
    public final Location getLastLocation(String str) {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeString(str);
        Parcel transactWithReply = transactWithReply(21, createRequestParcel);
        // The Location is read before the reply is recycled; reading after recycle would use a
        // parcel already returned to the pool.
        Location location = (Location) ProxyParcelHelper.readParcelable(transactWithReply, Location.CREATOR);
        transactWithReply.recycle();
        return location;
    }

    @Override // unnamed.GoogleLocationManager
    public final void checkLocationSettings(LocationSettingsRequest locationSettingsRequest, SettingsCallback settingsCallback, String str) {
        Parcel createRequestParcel = createRequestParcel();
        ProxyParcelHelper.writeParcelable(createRequestParcel, locationSettingsRequest);
        // The callback goes as a strong binder so the service can call it back; the trailing
        // string is written after it and must be read in that order.
        ProxyParcelHelper.writeStrongInterface(createRequestParcel, settingsCallback);
        createRequestParcel.writeString(str);
        transact(63, createRequestParcel);
    }

    @Override // unnamed.GoogleLocationManager
    public final void submitRequest(zzp zzp) {
        Parcel createRequestParcel = createRequestParcel();
        ProxyParcelHelper.writeParcelable(createRequestParcel, zzp);
        transact(75, createRequestParcel);
    }
}
