/*
 * Listens to viewer callbacks for a CameraPreviewView. Ready completes the view's preview future,
 * an initialization failure throws, and the first rendered frame moves the view to SHOWING_PREVIEW
 * and sends timing analytics through the view's event reporter. The view and its reporter must
 * both still be waiting on the first frame.
 */
package unnamed;

import com.google.android.apps.cerebra.links.preview.CameraPreviewView;
import com.google.android.apps.cerebra.links.preview.PreviewEventReporter;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.base.Preconditions;

public class PreviewCallbacks {
    public final CameraPreviewView previewView;

    /**
     * The byte argument is ignored; this only delegates to the one-argument constructor.
     */
    public PreviewCallbacks(CameraPreviewView cameraPreviewView, byte b) {
        this(cameraPreviewView);
    }

    public PreviewCallbacks(CameraPreviewView cameraPreviewView) {
        this.previewView = cameraPreviewView;
    }

    public void onViewerReady() {
        // Completes the view's ready future with a null value; callers waiting on it only need the
        // completion.
        this.previewView.previewReadyFuture.set((Object) null);
    }

    public void onViewerInitializationFailed() {
        L.e("links.preview", "onViewerInitializationFailed");
        // After logging, checkState(false) always throws IllegalStateException, so an
        // initialization failure cannot be ignored.
        Preconditions.checkState(false);
    }

    public void onFirstFrameRendered() {
        boolean isPending = false;
        // Guards against repeated or late callbacks: only a call made while waiting does any work.
        if (this.previewView.previewState != PreviewState2.WAITING_ON_FIRST_FRAME) {
            L.w("links.preview", "onFirstFrameRendered while not waiting, ignoring");
            return;
        }
        this.previewView.setState(PreviewState2.SHOWING_PREVIEW);
        PreviewEventReporter previewEventReporter = this.previewView.previewEventReporter;
        if (previewEventReporter.state == Constants.PREVIEW_WAITING_ON_FIRST_FRAME) {
            isPending = true;
        }
        // The reporter must agree that it is waiting. If it does not, this throws after the view
        // has already switched to SHOWING_PREVIEW.
        Preconditions.checkState(isPending);
        previewEventReporter.state = Constants.PREVIEW_FIRST_FRAME_RENDERED;
        previewEventReporter.firstFrameTimeMs = System.currentTimeMillis();
        ProtoBuilder deviceStateBuilder = (ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType();
        ProtoBuilder timingBuilder = (ProtoBuilder) Timing3.DEFAULT_INSTANCE.newBuilderForType();
        // Pipeline time runs from start to init, and first-frame time from init to now, so they
        // add up to start-to-first-frame; for example, times 1000, 1400 and 1900 give 400 and 500.
        long pipelineInitDuration = previewEventReporter.pipelineInitTimeMs - previewEventReporter.startTimeMs;
        timingBuilder.setTimeToRenderPipelineInit(pipelineInitDuration);
        long firstFrameDuration = previewEventReporter.firstFrameTimeMs - previewEventReporter.pipelineInitTimeMs;
        timingBuilder.setTimeToFirstRenderedFrame(firstFrameDuration);
        deviceStateBuilder.setTiming((Timing3) ((GeneratedMessageLite) timingBuilder.build()));
        // Two events go out: connect success with the timing, then session start with an empty
        // device state.
        previewEventReporter.analyticsReporter.reportDeviceState((DeviceState) ((GeneratedMessageLite) deviceStateBuilder.build()), AnalyticsEvent.APP_VIEWFINDER_CONNECT_SUCCEEDED, null);
        ProtoBuilder sessionStateBuilder = (ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType();
        previewEventReporter.analyticsReporter.reportDeviceState((DeviceState) ((GeneratedMessageLite) sessionStateBuilder.build()), AnalyticsEvent.APP_VIEWFINDER_SESSION_STARTED, null);
    }
}
