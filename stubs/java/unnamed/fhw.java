// Stand-in for the HATS survey library's entry point (outside code, under the name the app's files use): no survey
// service is reached; a download request is kept in memory and completed at once, announced as the library announces
// a downloaded survey to the app (the local broadcast SURVEY_DOWNLOADED).
package unnamed;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import java.util.ArrayList;
import java.util.List;

public final class fhw {
  private static final List<fli> requests = new ArrayList<>();

  private fhw() {}

  /** Queues a survey download for the request's site and announces it downloaded. */
  public static synchronized void a(fli request) {
    requests.add(request);
    LocalBroadcastManager.getInstance(request.context)
        .sendBroadcast(new Intent("com.google.android.libraries.hats20.SURVEY_DOWNLOADED"));
  }
}
