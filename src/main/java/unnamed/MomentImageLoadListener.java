/*
 * Glide request listener for a moment holder's image. On failure it logs the error with the
 * holder's index and the model. Both callbacks return false, so Glide still goes on to its normal
 * handling of the target, such as setting the error drawable or the loaded resource.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.apps.cerebra.links.moment.view.MomentViewHolder;
import com.google.android.apps.cerebra.links.shared.log.L;

public final class MomentImageLoadListener implements RequestListener {
  private final MomentViewHolder holder;

  public MomentImageLoadListener(MomentViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
    L.e("links.moment.holder", e,
        "Glide onLoadFailed(%d), model: %s", holder.index, model);
    return false;
  }

  @Override
  public final boolean onResourceReady(Object resource, Object model,
      Target target, DataSource dataSource,
      boolean isFirstResource) {
    return false;
  }
}
