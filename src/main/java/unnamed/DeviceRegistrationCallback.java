package unnamed;

import com.google.android.apps.cerebra.links.camera.devices.DeviceManager;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Registers the connection with the manager when the request succeeds and completes the future.
 */
public final class DeviceRegistrationCallback implements ResponseCallback {
  private final DeviceManager manager;
  private final PairedDevice connection;
  private final SettableFuture future;

  public DeviceRegistrationCallback(DeviceManager deviceManager, PairedDevice connection,
      SettableFuture future) {
    this.manager = deviceManager;
    this.connection = connection;
    this.future = future;
  }

  @Override
  /**
   * Registers the device and sets the future on success, otherwise fails the future.
   *
   * @param data the callback data returned from the completed request
   * @param exception an exception that occurred during completion, null if no error occurred
   */
  public final void onResult(Object data, Exception exception) {
    StatusReply reply = (StatusReply) data;
    // On success, the device is registered before the future completes, so anything waiting on the
    // future sees it registered. On failure, the exception is passed on as given, or a new one is
    // created when none was given.
    if (DeviceRequestUtil.isSuccessStatus(reply)) {
      manager.registerDevice(connection);
      future.set((Object) null);
    } else {
      future.setException(
          exception != null ? exception : new IllegalStateException("Request did not succeed"));
    }
  }
}
