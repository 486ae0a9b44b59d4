// Stand-in for Play services' GoogleApiClient.OnConnectionFailedListener (outside code, under the obfuscated name the app uses).
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface eaz {
  void onConnectionFailed(ConnectionResult result);
}
