package unnamed;

import android.support.v7.widget.GridLayoutManager;

/** The trash grid: three columns of thumbnails. */
public final class TrashLayoutManager extends GridLayoutManager {
  public TrashLayoutManager(ResourceHelper res) {
    super(res.context, 3);
  }
}
