/*
 * Callback attached to the controller's connectedFuture when the capture button is released. Once
 * the camera connection is ready, it asks the camera service to stop manual capture at the stored
 * camera's address. It passes the outcome to a ManualCaptureStopCallback, which only logs
 * failures.
 */
package unnamed;

import com.google.android.apps.cerebra.links.preview.ManualCaptureController;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.concurrent.CancellationException;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

final class ManualCaptureStartCallback implements FutureCallback {
  private final ManualCaptureController controller;

  @Override
  public final void onFailure(Throwable error) {
    // Cancellation is ignored. Any other error is logged and Preconditions.checkState(false) is called.
    if (!(error instanceof CancellationException)) {
      L.e("links.preview.btn", error, "cameraServiceClient failed to connect");
      Preconditions.checkState(false);
    }
  }

  @Override
  public final void onSuccess(Object obj) {
    ManualCaptureController manualCaptureController = this.controller;
    // cameraState is passed to Preconditions.checkNotNull before cameraState.deviceAddress() is read.
    Preconditions.checkNotNull(manualCaptureController.cameraState);
    // With directExecutor, the stop callback runs on whichever thread completes the stop future,
    // or immediately if that future is already done.
    Futures.addCallback(manualCaptureController.cameraServiceClient.stopManualCapture(manualCaptureController.cameraState.deviceAddress()), new ManualCaptureStopCallback(), MoreExecutors.directExecutor());
  }

  ManualCaptureStartCallback(ManualCaptureController manualCaptureController) {
    this.controller = manualCaptureController;
  }
}
