/*
 * Reacts to the camera service connection. On success it starts manual capture for the
 * controller's current camera and attaches ManualCaptureStartFailureCallback to that start. On
 * failure it logs and fails an assertion, except that cancellation is ignored silently.
 */
package unnamed;

import com.google.android.apps.cerebra.links.preview.ManualCaptureController;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.concurrent.CancellationException;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.FutureCallback;

public class CameraConnectCallback implements FutureCallback<Object> {

	public final ManualCaptureController controller;

	public CameraConnectCallback(ManualCaptureController context) {
		this.controller = context;
	}

	public void connectCamera() {
		ManualCaptureController controller = this.controller;
		// cameraState must be non-null when this runs.
		Preconditions.checkNotNull(controller.cameraState);
		
		// The failure callback runs on the direct executor, so it runs on whichever thread
		// completes the start future.
		Futures.addCallback(controller.cameraServiceClient.startManualCapture(controller.cameraState.deviceAddress()), new ManualCaptureStartFailureCallback(controller), MoreExecutors.directExecutor());
	}

	@Override
	public void onFailure(Throwable thrown) {
		if (thrown instanceof CancellationException) return;
		L.e("links.preview.btn", thrown, "cameraServiceClient failed to connect");
		// Always throws IllegalStateException once the error has been logged.
		Preconditions.checkState(false);
	}

	@Override
	public void onSuccess(Object result) {
		connectCamera();
	}

}
