package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/** Layout helpers. */
public final class LayoutUtil {
  private LayoutUtil() {}

  /** Runs {@code action} once, right after the next layout pass of {@code view}'s tree. */
  public static void runAfterLayout(final View view, final Runnable action) {
    view.getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            action.run();
          }
        });
    view.requestLayout();
  }
}
