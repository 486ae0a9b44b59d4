// Scrolls the licence text back to the line holding a saved character offset, once it is laid out.
package unnamed;

import android.app.Activity;
import android.text.Layout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class ScrollRestorer implements Runnable {
  private final Activity activity;
  private final int scrollPos;
  private final ScrollView scrollView;

  public ScrollRestorer(Activity activity, int scrollPos, ScrollView scrollView) {
    this.activity = activity;
    this.scrollPos = scrollPos;
    this.scrollView = scrollView;
  }

  @Override
  public void run() {
    Layout layout = ((TextView) activity.findViewById(2131624320)).getLayout();
    if (layout != null) {
      scrollView.scrollTo(0, layout.getLineTop(layout.getLineForOffset(scrollPos)));
    }
  }
}
