/*
 * Checks over HTTP, on a background thread, that the camera's access-point link really carries
 * traffic. Back on the main thread it either completes the connect on ApWifiNetworkManager or asks
 * for another check 100 ms later. The checks repeat until one succeeds or the manager leaves
 * STATE_CHECK_CAMERA_CONNECTION.
 */
package unnamed;

import android.os.AsyncTask;

import com.google.android.apps.cerebra.links.shared.log.L;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

final class ConnectionTestTask extends AsyncTask<Void, Void, Boolean> {
    public final ApWifiNetworkManager manager;
    private final URL url;

    ConnectionTestTask(
            ApWifiNetworkManager manager, URL url) {
        this.manager = manager;
        this.url = url;
    }

    @Override
    protected Boolean doInBackground(Void[] params) {
        return testConnection();
    }

    private Boolean testConnection() {
        L.i("links.wifi", "connectionTestTask: Testing connection");
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            // One-second connect and read limits keep each check short so retries stay frequent; a
            // timeout surfaces as an IOException and counts as a failed check.
            conn.setConnectTimeout(1000);
            conn.setReadTimeout(1000);
            return conn.getResponseCode() == 200;
        } catch (IOException ignore) {
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        manager.connectionTestTask = null;
        // A result that arrives after the manager has moved to another state, such as after the
        // connect timeout or a cancel, is dropped without any further action.
        if (manager.state != ApWifiNetworkManager.STATE_CHECK_CAMERA_CONNECTION) {
            return;
        }
        if (success) {
            L.i("links.wifi", "connectionTestTask: Success");
            manager.markConnected();
            L.i("links.wifi", "Wifi Connect Succeeded");
            manager.handler.removeCallbacks(manager.timeoutRunnable);
            manager.onConnected();
            manager.state = ApWifiNetworkManager.STATE_CONNECTED;
            manager.listener.onStart();
            manager.setConnectionMode(ConnectionMode.AP_CLIENT);
        } else {
            L.w("links.wifi", "connectionTestTask: Failed, retrying");
            manager.handler.postDelayed(new RetryConnectionTestRunnable(this), 100);
        }
    }
}
