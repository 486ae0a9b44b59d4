// A familiar-face import screen's connection to FamiliarFaceImportService (bound in onStart, unbound in onStop).
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ImportClient {
  /** The context that bound the service, so the same one unbinds it. */
  public Context context;
  public ImportClientCallback callback;
  /** The bound service's binder, null while not connected. */
  public FamiliarFaceImportBinder service;

  public final ServiceConnection connection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
      service = (FamiliarFaceImportBinder) binder;
      if (callback != null) {
        callback.onConnected(service);
      }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      service = null;
    }
  };

  public ImportClient() {
  }
}
