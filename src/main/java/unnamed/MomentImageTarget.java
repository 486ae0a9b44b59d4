/*
 * Glide view target that puts a loaded bitmap into the image view only while the holder still
 * shows the moment this load was started for. A holder rebound to a different moment therefore
 * keeps its newer image instead of getting a stale one.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

import com.google.android.apps.cerebra.links.moment.view.MomentViewHolder;

public final class MomentImageTarget extends ViewTarget {
  private final MomentViewHolder holder;
  private MomentId momentId;

  public MomentImageTarget(MomentViewHolder holder, ImageView view, MomentId momentId) {
    super(view);
    this.holder = holder;
    this.momentId = momentId;
  }

  @Override
  public final void onLoadFailed(Drawable errorDrawable) {
    super.onLoadFailed(errorDrawable);
    // On failure the image is cleared if the holder still shows this moment or shows none, and
    // left as it is if the holder has moved on to another moment.
    if (isCurrentMoment() || holder.model == null) {
      ((ImageView) view).setImageBitmap(null);
    }
  }

  private final boolean isCurrentMoment() {
    // False whenever the holder has no model, which is why the failure path checks for null
    // separately.
    return holder.model != null && holder.model.getMetadata().getMomentId().equals(momentId);
  }

  @Override
  public final void onResourceReady(Object resource, Transition glideAnimation) {
    Bitmap result = (Bitmap) resource;
    if (isCurrentMoment()) {
      ((ImageView) view).setImageBitmap(result);
    }
  }
}
