/*
 * Tracks per-listener callback stubs for location updates and unregisters them with the location
 * service. Stubs are keyed by listener key in callbackStubs, and every access to that map holds
 * its monitor, so lookups, inserts and removals from different threads do not interleave.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.location.internal.zzbi;

import java.util.HashMap;
import java.util.Map;

public final class LocationListenerRegistry {
    public final ServiceConnectionProvider serviceProvider;
    public final Context context;
    public boolean enabled = false;
    public final Map listenerMap = new HashMap<>();
    public final Map callbackMap = new HashMap<>();
    public final Map callbackStubs = new HashMap<>();

    public final LocationCallbackStub getCallbackStub(ListenerRegistration registration) {
        LocationCallbackStub locationCallbackStub;
        synchronized (this.callbackStubs) {
            // An existing stub for the key is reused, so registering the same listener twice
            // yields the same stub rather than a second one.
            locationCallbackStub = (LocationCallbackStub) this.callbackStubs.get(registration.listenerKey);
            if (locationCallbackStub == null) {
                locationCallbackStub = new LocationCallbackStub(registration);
            }
            this.callbackStubs.put(registration.listenerKey, locationCallbackStub);
        }
        return locationCallbackStub;
    }

    public final void removeCallback(ListenerRegistrationKey key, FusedLocationCallback fusedLocationCallback) {
        // The connection and null-key checks run before the lock is taken, so a disconnected
        // client or a null key fails without touching the map.
        this.serviceProvider.checkConnected();
        ParcelReader.checkNotNull(key, "Invalid null listener key");
        synchronized (this.callbackStubs) {
            LocationCallbackStub remove = (LocationCallbackStub) this.callbackStubs.remove(key);
            // An unknown key does nothing: no stub is released and the service is not called.
            // Removal and the service call both run inside the lock, so a concurrent
            // getCallbackStub for the same key cannot pick up the stub being removed.
            if (remove != null) {
                remove.release();
                ((GoogleLocationManager) this.serviceProvider.getService()).handleLocationUpdate(zzbi.a(remove, fusedLocationCallback));
            }
        }
    }

    public LocationListenerRegistry(Context context, ServiceConnectionProvider serviceProvider) {
        this.context = context;
        this.serviceProvider = serviceProvider;
    }
}
