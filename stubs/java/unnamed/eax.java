// Stand-in for Play services' GoogleApiClient.Builder (outside code, under the obfuscated name the app uses).
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class eax {
  private final Context context;
  private final List<ffe> apis = new ArrayList<>();
  private final List<eay> connectionCallbacks = new ArrayList<>();
  private final List<eaz> failedListeners = new ArrayList<>();

  public eax(Context context) {
    this.context = context;
  }

  /** Adds an API the client is to connect to. */
  public eax a(ffe api) {
    apis.add(api);
    return this;
  }

  public eax a(eay callbacks) {
    connectionCallbacks.add(callbacks);
    return this;
  }

  public eax a(eaz listener) {
    failedListeners.add(listener);
    return this;
  }

  /** Builds the client, not yet connected. */
  public eaw a() {
    return new eaw(context, apis, connectionCallbacks, failedListeners);
  }
}
