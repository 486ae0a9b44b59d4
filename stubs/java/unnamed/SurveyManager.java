// Stand-in for the HATS survey library's manager (outside code, under the name the app's files use): one registry of
// pending survey requests and observers, kept in memory; no survey service is reached.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SurveyManager {
  private static final SurveyManager INSTANCE = new SurveyManager();
  private final Registry registry = new Registry();

  public static SurveyManager getInstance() {
    return INSTANCE;
  }

  public Registry getRegistry() {
    return registry;
  }

  /** The registered requests and observers. */
  public static final class Registry {
    private final List<Object> entries = new ArrayList<>();

    public synchronized void register(SurveyListener surveyListener) {
      entries.add(surveyListener);
    }

    public synchronized boolean unregister(SurveyObserver surveyObserver) {
      return entries.remove(surveyObserver);
    }

    public synchronized void clear() {
      entries.clear();
    }
  }
}
