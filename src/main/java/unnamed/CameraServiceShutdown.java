package unnamed;

import com.google.android.apps.cerebra.links.feedback.simple.FeedbackSimpleActivity;

/** Once the feedback Activity is bound, asks for the camera's Bluetooth link; onStop gives it back. */
public final class CameraServiceShutdown implements Runnable {
  private final FeedbackSimpleActivity activity;

  @Override
  public final void run() {
    // Reads the client when run, so it asks through whichever client the activity holds then.
    activity.cameraServiceClient.refresh();
  }

  public CameraServiceShutdown(FeedbackSimpleActivity activity) {
    this.activity = activity;
  }
}
