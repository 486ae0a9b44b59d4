/*
 * Callback that starts streaming preview frames once its future succeeds. It proceeds only while
 * the view is still requesting a preview. It then moves the view to waiting on the first frame,
 * advances the event reporter from connecting, and records the pipeline start time. Finally it
 * asks the viewer to stream from the header and frame paths.
 */
package unnamed;

import com.google.android.apps.cerebra.links.preview.CameraPreviewView;
import com.google.android.apps.cerebra.links.preview.PreviewEventReporter;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.concurrent.CancellationException;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FutureCallback;

public class PreviewStreamStarter implements FutureCallback {
  public final CameraPreviewView view;

  public PreviewStreamStarter(CameraPreviewView cameraPreviewView) {
    this.view = cameraPreviewView;
  }

  public void startPreviewStreaming() {
    CameraPreviewView cameraPreviewView = this.view;
    // In any other state, for instance after a stop, a late success becomes a logged no-op.
    if (cameraPreviewView.previewState != PreviewState2.REQUESTING_PREVIEW) {
      L.w("links.preview", "startPreviewStreaming while not requesting, ignoring");
      return;
    }
    Preconditions.checkNotNull(cameraPreviewView.cameraState);
    L.i("links.preview", "Starting preview stream");
    cameraPreviewView.setState(PreviewState2.WAITING_ON_FIRST_FRAME);
    PreviewEventReporter previewEventReporter = cameraPreviewView.previewEventReporter;
    boolean wasRequested = false;
    if (previewEventReporter.state == Constants.PREVIEW_EVENT_CONNECTING) {
      wasRequested = true;
    }
    // The reporter must still be in the connecting state; otherwise this throws
    // IllegalStateException after the view's state has already changed.
    Preconditions.checkState(wasRequested);
    previewEventReporter.state = Constants.PREVIEW_WAITING_ON_FIRST_FRAME;
    // Wall-clock milliseconds at the moment streaming starts.
    previewEventReporter.pipelineInitTimeMs = System.currentTimeMillis();
    cameraPreviewView.viewer.startStreaming(CameraRequest.buildUri("/preview_header"), CameraRequest.buildUri("/preview_frame"));
  }

  @Override
  public void onFailure(Throwable error) {
    if (!(error instanceof CancellationException)) {
      L.e("links.preview", error, "Viewer or camera preview failed to start");
      // Cancellation is ignored; any other failure is logged and stops the preview with that error
      // as the reason.
      view.stopPreview(error);
    }
  }

  @Override
  public void onSuccess(Object obj) {
    startPreviewStreaming();
  }
}
