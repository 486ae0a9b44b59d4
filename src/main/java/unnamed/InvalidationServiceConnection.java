package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/** Service connection for the multi-instance invalidation service. */
final class InvalidationServiceConnection implements ServiceConnection {
  private final DeviceConnectionManager tracker;

  InvalidationServiceConnection(DeviceConnectionManager tracker) {
    this.tracker = tracker;
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder service) {
    // Cache the service interface, wrapping a remote binder in a proxy, then run the bind task.
    ICameraControl control;
    if (service == null) {
      control = null;
    } else {
      IInterface local = service.queryLocalInterface(
          "android.arch.persistence.room.IMultiInstanceInvalidationService");
      // A binder in the same process is used directly; any other binder is wrapped in the proxy.
      control = local != null && local instanceof ICameraControl
          ? (ICameraControl) local
          : new ICameraControlProxy(service);
    }
    // Set before the bind task is queued, so the task sees the new value.
    tracker.callback = control;

    tracker.executor.execute(tracker.bindTask);
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    // Run the unbind task and clear the references.
    tracker.executor.execute(tracker.unbindTask);

    // The unbind task is only queued above, so it may run after these fields are cleared.
    tracker.callback = null;
    tracker.context = null;
  }
}
