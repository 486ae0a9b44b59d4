/*
 * Connection callback for CapturingNotificationServiceClient. On connect it unwraps the in-process
 * binder, stores the service on the client, then runs the client's pending onConnected callback.
 * On disconnect it clears both fields.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class CapturingServiceConnection implements ServiceConnection {
  private final CapturingNotificationServiceClient client;

  CapturingServiceConnection(CapturingNotificationServiceClient client) {
    this.client = client;
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder serviceBinder) {
    CapturingServiceBinder binder = (CapturingServiceBinder) serviceBinder;
    client.service = binder.service;
    client.onConnected.run();
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    client.service = null;
    client.onConnected = null;
  }
}
