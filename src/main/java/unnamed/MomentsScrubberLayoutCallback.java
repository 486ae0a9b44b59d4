package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Item heights for the scrubber: the height last seen for each laid-out item (by item id), and for
 * items never laid out the average of the known heights.
 */
public final class MomentsScrubberLayoutCallback {
  private final MomentsScrubberController controller;
  private final Map<Long, Integer> knownHeights = new HashMap<>();

  public MomentsScrubberLayoutCallback(MomentsScrubberController controller) {
    this.controller = controller;
  }

  public final int getItemSize(int position) {
    RecyclerView recyclerView = controller.recyclerView;
    long itemId = recyclerView.getAdapter().getItemId(position);
    View view = recyclerView.getLayoutManager().findViewByPosition(position);
    if (view != null) {
      knownHeights.put(itemId, view.getHeight());
      return view.getHeight();
    }
    Integer known = knownHeights.get(itemId);
    if (known != null) {
      return known;
    }
    if (knownHeights.isEmpty()) {
      return recyclerView.getWidth();
    }
    int sum = 0;
    for (int height : knownHeights.values()) {
      sum += height;
    }
    return sum / knownHeights.size();
  }
}
