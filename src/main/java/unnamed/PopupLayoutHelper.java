/*
 * Positions and sizes a popup view within a horizontal span. It uses three dimension resources
 * read once in the constructor: a maximum width, a sideways nudge and a padding.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import com.google.common.base.Preconditions;

/**
 * Popup auxiliary class used for managing popup layouts positioning.
 */
final class PopupLayoutHelper {
  public final PopupHost host;
  private final int offset;
  public final int padding;

  public final Rect anchorRect = new Rect();

  public boolean visible = false;
  public int arrowOffset = 0;
  private int maxWidth;

  public final Rect viewportRect = new Rect();

  PopupLayoutHelper(PopupHost host) {
    this.host = Preconditions.checkNotNull(host);
    Resources resources = host.getResources();
    maxWidth = resources.getDimensionPixelSize(R.dimen.survey_popup_max_width); // Max popup width.
    // Horizontal offset to nudge popup to the side with more screen space.
    offset = resources.getDimensionPixelSize(R.dimen.survey_popup_center_offset);
    padding = resources.getDimensionPixelSize(R.dimen.survey_popup_horizontal_padding);
  }

  final int computeHorizontalPosition(
      View popupView, int left, int right, int width, int horizontalScrollOffset) {
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) popupView
        .getLayoutParams();
    int offsetLeft;
    // Example: with left 0, right 1000, horizontalScrollOffset 300, width 200, offset 20 and zero
    // margins, centering gives 200. Since 300 <= 700, the nudge adds 20, and 220 fits within the
    // span, so 220 is returned.
    offsetLeft = horizontalScrollOffset - (width / 2);
    offsetLeft += ((horizontalScrollOffset - left) <= (right - horizontalScrollOffset) ? offset
        : -offset);
    // Clamps so that the popup and its margins stay between left and right; the left edge wins
    // when both sides overflow.
    if (offsetLeft - params.leftMargin < left) {
      offsetLeft = left + params.leftMargin;
    } else if (offsetLeft + width + params.rightMargin > right) {
      offsetLeft = right - width - params.rightMargin;
    }
    return offsetLeft;
  }

  final void measureView(View view, int width, int horizontalScrollOffset) {
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    // Example: width 500 with margins of 10 on each side and a maxWidth of 400 measures the view
    // exactly 400 wide and at most horizontalScrollOffset tall.
    width -= params.leftMargin + params.rightMargin;
    width = Math.min(width, maxWidth);
    view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(horizontalScrollOffset, View.MeasureSpec.AT_MOST));
  }
}
