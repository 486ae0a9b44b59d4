// Stand-in for the HATS survey library's entry point (outside code, under the name the app's files use): download
// requests are kept in memory; no survey service is reached.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class fhw {
  private static final List<fli> requests = new ArrayList<>();

  private fhw() {}

  /** Queues a survey download for the request's site. */
  public static synchronized void a(fli request) {
    requests.add(request);
  }
}
