// Glide listener of one face avatar: a face whose avatar cannot be loaded is taken off the grid.
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.apps.cerebra.links.faces.FaceViewHolder;
import com.google.android.apps.cerebra.links.shared.log.L;

public final class AvatarLoadListener implements RequestListener<Bitmap> {
  private final FaceViewHolder holder;
  private final FacePersonItem person;

  public AvatarLoadListener(FaceViewHolder holder, FacePersonItem person) {
    this.holder = holder;
    this.person = person;
  }

  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
    L.w("links.settings.face_list", e, "Could not load the avatar of person %d", person.personId);
    person.removePerson();
    return false;
  }

  /** Glide puts the bitmap into the holder's avatar view itself. */
  @Override
  public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
      com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
    return false;
  }
}
