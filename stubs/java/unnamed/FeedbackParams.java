// Stand-in for Play services' FeedbackOptions.Builder state (outside code, under the name the app's files use): what the
// app collects before it sets a FeedbackOptions.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.feedback.FileTeleporter;
import com.google.android.gms.feedback.ThemeSettings;

import java.util.ArrayList;
import java.util.List;

public class FeedbackParams {
  public String categoryTag;
  public String description;
  public ThemeSettings themeSettings;
  public final Bundle productSpecificData = new Bundle();
  public final List<FileTeleporter> fileTeleporters = new ArrayList<>();
  /** Whether the feedback screen may suggest help articles. */
  public boolean extraOption;
  /** When the report was started (System.nanoTime), 0 for unknown. */
  public long finalOption;

  /** Fails once the options were built: they may no longer change. */
  public void checkNotBuilt(boolean built) {
    if (built) {
      throw new IllegalStateException("Feedback options were already built.");
    }
  }
}
