package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentViewHolder;
import com.google.android.apps.cerebra.links.shared.log.L;

/**
 * Success and failure both return false from this listener.
 */
public final class MomentImageLoadListener implements beh {
  private final MomentViewHolder holder;

  public MomentImageLoadListener(MomentViewHolder holder) {
    this.holder = holder;
  }

  /**
   * Load failures are only logged, with the holder index to identify the row. Nothing is retried
   * here.
   */
  @Override
  public final boolean a(aul e, Object model) {
    L.e("links.moment.holder", e,
        "Glide onLoadFailed(%d), model: %s", holder.index, model);
    return false;
  }

  @Override
  public final boolean a(Object resource, Object model,
      bes target, arm dataSource,
      boolean isFirstResource) {
    return false;
  }
}
