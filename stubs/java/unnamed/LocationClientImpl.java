// Stand-in for Play services' location client (outside code): the Play services location service is not here, so connecting reports it missing.
package unnamed;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.ConnectionResult;

final class LocationClientImpl implements ClientInstance {
    private final ConnectionFailedListener connectionFailedListener;

    LocationClientImpl(Context context, Looper looper, ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener connectionFailedListener, String tag, ClientSettings clientSettings) {
        this.connectionFailedListener = connectionFailedListener;
    }

    @Override
    public void connect() {
        if (connectionFailedListener != null) {
            connectionFailedListener.onConnectionFailed(new ConnectionResult(ServiceClient.SERVICE_MISSING, null,
                "The Play services location service is not available"));
        }
    }

    @Override
    public void disconnect() {
    }

    @Override
    public boolean isConnected() {
        return false;
    }
}
