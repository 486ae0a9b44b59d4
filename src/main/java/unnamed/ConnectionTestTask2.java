/*
 * Checks on a background thread that the link to a peer carries traffic, then applies the outcome
 * to the manager on the UI thread. Each attempt pings the URL's host and, when followRedirects is
 * false, also requires HTTP 200 from the URL; up to three attempts run 500 ms apart. The result is
 * used only if this task is still the manager's connectionTestTask. In CONNECTION_TEST a pass
 * completes the connection and a fail fails it, while in CONNECTED a fail reports an error and
 * moves to FAILED. Whether a VPN is up decides which exception is reported.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.SystemClock;

import com.google.android.apps.cerebra.links.camera.wifi.WifiDirectManager;
import com.google.android.apps.cerebra.links.camera.wifi.WifiDirectManager$WifiDirectBadLinkException;
import com.google.android.apps.cerebra.links.camera.wifi.WifiNetworkManager.VpnConnectedException;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import com.google.common.base.Preconditions;

public final class ConnectionTestTask2 extends AsyncTask<Void, Void, Boolean> {
  private final WifiDirectManager manager;
  /**
   * Set from the constructor's checkContent; when true, runConnectionTest skips the HTTP check and
   * relies on the ping alone.
   */
  private final boolean followRedirects;
  private final URL url;
  /**
   * Status of the most recent HTTP check; only read inside checkHttpResponse for logging.
   */
  private int responseCode;
  /**
   * Reset to false before each ping, so a thrown IOException leaves it false.
   */
  private boolean reachable;
  /**
   * Sampled once after all attempts; onPostExecute uses it to choose VpnConnectedException over
   * the bad-link exception.
   */
  private boolean vpnConnected;

  public ConnectionTestTask2(WifiDirectManager m, URL u,
      boolean checkContent) {
    manager = m;
    url = u;
    followRedirects = checkContent;
  }

  @Override
  protected final Boolean doInBackground(Void[] params) {
    return runConnectionTest();
  }

  @Override
  protected final void onPostExecute(Boolean success) {
    if (this != manager.connectionTestTask) {
      // Ignore the result of a test that is no longer the current one.
      return;
    }
    // Cleared before the state handling, so the manager no longer holds this finished task
    // whichever branch runs.
    manager.connectionTestTask = null;

    switch (manager.state) {
      case CONNECTION_TEST:
        Preconditions.checkState(manager.state
            == WifiDirectState.CONNECTION_TEST);

        if (success) {
          // The check that follows throws IllegalStateException if cancelConnectionTest changed
          // the state.
          manager.cancelConnectionTest();

          Preconditions.checkState(manager.state
              == WifiDirectState.CONNECTION_TEST);

          // We're connected.  Report success.
          L.i("links.wifi", "Wifi Connect Succeeded (%d ms)",
              SystemClock.elapsedRealtime() - manager.connectStartTime);
          // Removes any pending retryTask from the handler so no retry runs once the connection is
          // reported.
          manager.handler.removeCallbacks(manager.retryTask);
          manager.cancelConnectionTimeout();
          manager.stopDiscovery();
          // A non-null connectConfig selects DIRECT_CLIENT; null selects DIRECT_GO.
          manager.setConnectionMode(manager.connectConfig != null
              ? ConnectionMode.DIRECT_CLIENT : ConnectionMode.DIRECT_GO);
          manager.setState(WifiDirectState.CONNECTED);
          // onConnected is delivered in a later handler message, after the state is already
          // CONNECTED.
          manager.handler.post(new NotifyConnectedTask(manager));
        } else {
          // We failed the link test; fail the connection
          manager.failConnection(
              vpnConnected
                  ? new VpnConnectedException()
                  : new WifiDirectManager$WifiDirectBadLinkException(),
              false);
        }
        break;
      case CONNECTED:
        Preconditions.checkState(manager.state
            == WifiDirectState.CONNECTED);

        // In CONNECTED a failed test does not go through failConnection; it reports the error,
        // sets FAILED and calls onDisconnected directly rather than through a posted task.
        if (!success) {
          manager.reportError(
              vpnConnected
                  ? new VpnConnectedException()
                  : new WifiDirectManager$WifiDirectBadLinkException());
          manager.setState(WifiDirectState.FAILED);
          if (manager.callback != null) {
            manager.callback.onDisconnected();
          }
        }
        break;
      // Results arriving in any other state, such as TEARDOWN, are dropped.
      default:
        break;
    }
  }

  /**
   * Makes at most three attempts and stops early on success or cancellation. For example, if the
   * first two attempts fail and the third passes, it sleeps twice for 500 ms each and returns
   * true. An interrupt during a sleep ends the loop with the last failed result.
   */
  private Boolean runConnectionTest() {
    boolean success = false;
    for (int attempt = 0; attempt < 3; attempt++) {
      success = pingHost();
      if (!followRedirects) {
        // Non-short-circuit &= means the HTTP request still runs after a failed ping, and a ping
        // failure stays a failure.
        success &= checkHttpResponse();
      }
      if (success || isCancelled()) {
        break;
      }
      try {
        Thread.sleep(500);
      } catch (InterruptedException e) {
        break;
      }
    }

    // Read after the loop, so it reflects the VPN state at the end of the test.
    vpnConnected = manager.isVpnConnected();

    return success;
  }

  /**
   * isReachable waits up to 9000 ms; a failed lookup or network error is logged and counts as
   * unreachable.
   */
  private boolean pingHost() {
    reachable = false;
    try {
      reachable = InetAddress.getByName(url.getHost()).isReachable(9000);
    } catch (IOException e) {
      L.e("links.wifi", "connectionTestTask: ping %s", e.getMessage());
    }
    return reachable;
  }

  /**
   * Returns true only for HTTP 200. Any other status logs the status, every header and the full
   * body, then returns false, and an IOException at any step also returns false. The connection is
   * disconnected in finally whenever it was opened.
   */
  private boolean checkHttpResponse() {
    HttpURLConnection urlConnection = null;
    try {
      urlConnection = (HttpURLConnection) url.openConnection();
      urlConnection.setConnectTimeout(9000);
      urlConnection.setReadTimeout(9000);
      // Asks the server to close the connection after the response instead of keeping it alive.
      urlConnection.setRequestProperty("Connection", "close");
      responseCode = urlConnection.getResponseCode();
      if (responseCode != HttpURLConnection.HTTP_OK) {
        L.e("links.wifi", "connectionTestTask: HTTP %d received",
            responseCode);
        Map< String, List<String> > headers = urlConnection.getHeaderFields();
        if (headers != null) {
          for (Map.Entry<String, List<String> > entry : headers.entrySet()) {
            // HttpURLConnection reports the status line under a null key, logged here as Status.
            L.e("links.wifi", "%s: %s", entry.getKey() == null
                ? "Status" : entry.getKey(), entry.getValue());
          }
        }
        // For status 400 and above the body is in the error stream, because getInputStream throws
        // for those codes; getErrorStream may return null, hence the check below.
        InputStream stream = responseCode >= HttpURLConnection.HTTP_BAD_REQUEST
            ? urlConnection.getErrorStream()
            : urlConnection.getInputStream();
        if (stream != null) {
          StringBuilder body = new StringBuilder();

          // read body and log it
          Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8);
          int read;
          char[] cbuf = new char[1024];
          // read returns -1 at end of stream; until then the loop copies chunks of up to 1024
          // chars.
          while ((read = reader.read(cbuf, 0, 1024)) >= 0) {
            body.append(cbuf, 0, read);
          }
          L.e("links.wifi",
              "Response body length: %d", body.length());
          if (body.length() > 0) {
            L.e("links.wifi", body.toString());
          }
          reader.close();
        }

        return false;
      }
    } catch (IOException t) {
      L.e("links.wifi", t, "connectionTestTask: http");
      return false;
    } finally {
      if (urlConnection != null) {
        urlConnection.disconnect();
      }
    }
    return true;
  }
}
