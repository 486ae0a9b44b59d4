// Stops the service once its idle timer runs out (posted by AutoSaveService.resetStopTimer).
package unnamed;

import android.app.Service;

import com.google.android.apps.cerebra.links.shared.log.L;

public final class StopServiceRunnable implements Runnable {
  private final Service service;

  public StopServiceRunnable(Service service) {
    this.service = service;
  }

  @Override
  public final void run() {
    L.i("links.bg.auto", "Stopping idle service");
    service.stopSelf();
  }
}
