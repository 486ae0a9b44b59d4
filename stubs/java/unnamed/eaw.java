// Stand-in for Play services' GoogleApiClient (outside code, under the obfuscated name the app uses): there is no remote service to reach, so connecting succeeds at once.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class eaw {
  public final Context context;
  private final List<ffe> apis;
  private final List<eay> connectionCallbacks;
  private final List<eaz> failedListeners;
  private boolean connected;

  eaw(Context context, List<ffe> apis, List<eay> connectionCallbacks, List<eaz> failedListeners) {
    this.context = context;
    this.apis = new ArrayList<>(apis);
    this.connectionCallbacks = new ArrayList<>(connectionCallbacks);
    this.failedListeners = new ArrayList<>(failedListeners);
  }

  /** Whether the client is connected. */
  public boolean j() {
    return connected;
  }

  /** Whether a connection is under way; connect() finishes at once here, so never. */
  public boolean k() {
    return false;
  }

  /** Connects and tells every connection callback. */
  public void e() {
    if (connected) {
      return;
    }
    connected = true;
    for (eay callbacks : connectionCallbacks) {
      callbacks.onConnected(null);
    }
  }

  /** Disconnects. */
  public void g() {
    connected = false;
  }
}
