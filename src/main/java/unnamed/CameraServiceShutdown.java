package unnamed;

import com.google.android.apps.cerebra.links.feedback.simple.FeedbackSimpleActivity;

/** Stops the camera service client of the feedback Activity. */
public final class CameraServiceShutdown implements Runnable {
  private final FeedbackSimpleActivity activity;

  @Override
  public final void run() {
    // Reads the client when run, so it stops whichever client the activity holds then.
    activity.cameraServiceClient.stop();
  }

  public CameraServiceShutdown(FeedbackSimpleActivity activity) {
    this.activity = activity;
  }
}
