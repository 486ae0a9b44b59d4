// Stand-in for Play services' GoogleApiClient.ConnectionCallbacks (outside code, under the obfuscated name the app uses).
package unnamed;

import android.os.Bundle;

public interface eay {
  void onConnected(Bundle connectionHint);

  void onConnectionSuspended(int cause);
}
