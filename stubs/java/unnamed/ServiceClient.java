// Stand-in for Google Play services' service client (outside code): binds to the API's service in the Play services
// package by its start action, turns the binder into the service interface, and reports the connection or its failure.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.common.ConnectionResult;

/**
 * Binds by the subclass's start action to the service in the Play services package and hands the
 * raw binder to createServiceInterface. connect does nothing while a connection exists. A refused
 * or throwing bind clears it and reports SERVICE_MISSING to the failure listener. getService
 * throws until onServiceConnected has stored the interface.
 */
public abstract class ServiceClient implements ClientInstance {
    public static final String SERVICE_PACKAGE = "com.google.android.gms";
    /** ConnectionResult status when the service cannot be bound. */
    public static final int SERVICE_MISSING = 1;

    public final Context context;
    public final Looper looper;
    public final int serviceId;
    private final ConnectionCallbacks connectionCallbacks;
    private final ConnectionFailedListener connectionFailedListener;
    private IInterface service;
    private ServiceConnection connection;

    protected ServiceClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
            ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    protected abstract IInterface createServiceInterface(IBinder binder);

    protected abstract String getServiceDescriptor();

    protected abstract String getStartServiceAction();

    protected Bundle getServiceRequestExtras() {
        return new Bundle();
    }

    public int getMinApkVersion() {
        return 0;
    }

    @Override
    public synchronized void connect() {
        if (connection != null) {
            return;
        }
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                synchronized (ServiceClient.this) {
                    service = createServiceInterface(binder);
                }
                if (connectionCallbacks != null) {
                    connectionCallbacks.onConnected(getServiceRequestExtras());
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                synchronized (ServiceClient.this) {
                    service = null;
                }
                if (connectionCallbacks != null) {
                    connectionCallbacks.onConnectionSuspended(1);
                }
            }
        };
        Intent intent = new Intent(getStartServiceAction()).setPackage(SERVICE_PACKAGE);
        boolean bound;
        try {
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            bound = false;
        }
        if (!bound) {
            connection = null;
            if (connectionFailedListener != null) {
                connectionFailedListener.onConnectionFailed(new ConnectionResult(SERVICE_MISSING, null,
                    "Cannot bind to " + getServiceDescriptor()));
            }
        }
    }

    @Override
    public synchronized void disconnect() {
        if (connection != null) {
            context.unbindService(connection);
            connection = null;
        }
        service = null;
    }

    @Override
    public synchronized boolean isConnected() {
        return service != null;
    }

    /** The service interface; throws when not connected. */
    public synchronized IInterface getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
