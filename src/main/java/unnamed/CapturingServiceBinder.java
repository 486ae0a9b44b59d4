package unnamed;

import android.os.Binder;

import com.google.android.apps.cerebra.links.background.CapturingNotificationService;

/** Custom IBinder implementation that has direct access to the service instance without the need for IPC. */
public final class CapturingServiceBinder extends Binder {

  /**
   * Works only within one process. The connection casts the IBinder to this class directly.
   */
  public final CapturingNotificationService service;

  public CapturingServiceBinder(CapturingNotificationService service) {
    this.service = service;
  }
}
