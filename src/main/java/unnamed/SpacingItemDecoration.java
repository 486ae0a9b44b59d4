package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Leaves the same gap of {@code spacing} pixels around every grid cell. */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
  private final int spacing;

  public SpacingItemDecoration(Context context, int spacing) {
    this.spacing = spacing;
  }

  @Override
  public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int half = spacing / 2;
    outRect.set(half, half, spacing - half, spacing - half);
  }
}
