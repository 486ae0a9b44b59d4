package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Simple container for passing the results of log collection. */
public final class CollectedLogs {
  public List<ProductBinaryData> files;
  public Throwable error;

  public CollectedLogs() {
    // files starts empty. error stays null unless something is recorded.
    files = new ArrayList<>();
  }
}
