/*
 * Touch listener for the manual capture button. A press attaches a connection callback, marks the
 * button pressed and schedules the timeout. A release or cancel after a press attaches a
 * ManualCaptureStartCallback, disables and dims the button, and schedules the timeout again.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.cerebra.links.preview.ManualCaptureController;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

public final class ManualCaptureTouchListener implements View.OnTouchListener {
  private final ManualCaptureController controller;

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    ManualCaptureController manualCaptureController = this.controller;
    // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL; moves and other actions fall
    // through untouched.
    switch (motionEvent.getAction()) {
      case 0:
        L.i("links.preview.btn", "Manual capture button pressed");
        Futures.addCallback(manualCaptureController.connectedFuture, new CameraConnectCallback(manualCaptureController), MoreExecutors.directExecutor());
        manualCaptureController.captureButton.setPressed(true);
        // Stops parent views from intercepting the gesture while the button is held, so the
        // release reaches this listener; this is undone on release.
        manualCaptureController.captureButton.getParent().requestDisallowInterceptTouchEvent(true);
        manualCaptureController.mainHandler.postDelayed(manualCaptureController.timeoutRunnable, 5000);
        break;
      case 1:
      case 3:
        L.i("links.preview.btn", "Manual capture button released");
        // Because a release with no matching press is ignored, the release callbacks are added at
        // most once per press.
        if (manualCaptureController.captureButton.isPressed()) {
          Futures.addCallback(manualCaptureController.connectedFuture, new ManualCaptureStartCallback(manualCaptureController), MoreExecutors.directExecutor());
          manualCaptureController.captureButton.setPressed(false);
          // After release the button stays disabled at half alpha; this listener never re-enables
          // it.
          manualCaptureController.captureButton.setEnabled(false);
          manualCaptureController.captureButton.setAlpha(0.5f);
          manualCaptureController.captureButton.getParent().requestDisallowInterceptTouchEvent(false);
          manualCaptureController.mainHandler.postDelayed(manualCaptureController.timeoutRunnable, 5000);
          break;
        }
        break;
    }
    // Returning true consumes every event, which the view needs in order to keep receiving moves
    // and the release after ACTION_DOWN.
    return true;
  }

  public ManualCaptureTouchListener(ManualCaptureController manualCaptureController) {
    this.controller = manualCaptureController;
  }
}
