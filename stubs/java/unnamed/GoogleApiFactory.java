// Stand-in for Play services' Feedback.getClient (outside code, under the name the app's files use).
package unnamed;

import android.content.Context;

import com.google.android.gms.feedback.FeedbackClient;

public final class GoogleApiFactory {
  private GoogleApiFactory() {
  }

  public static FeedbackClient getClient(Context context) {
    return new FeedbackClient(context);
  }
}
