package unnamed;

import com.google.android.apps.cerebra.links.trash.TrashViewHolder;

/** Taps and long presses on a trash grid cell. */
public interface TrashViewHolderListener {
  void onItemClick(TrashViewHolder holder);

  void onItemLongClick(TrashViewHolder holder);
}
