/*
 * Handles the result of a camera preference write: a failure is logged and the controller's sync
 * state is reset, while success needs no action.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.FutureCallback;

final class CameraPrefSetCallback implements FutureCallback<Object> {
  private final SettingsController controller;

  CameraPrefSetCallback(SettingsController controller) {
    this.controller = controller;
  }

  @Override
  public final void onFailure(Throwable t) {
    L.e("links.settings.ctrl", t, "Setting camera preference failed.");
    controller.resetSyncState();
  }

  @Override
  public final void onSuccess(Object result) {
  }
}
