/*
 * Single-method callback that binds its content into a given moment view holder.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentViewHolder;

public interface MomentHolderBinder {
  void bind(MomentViewHolder holder);
}
