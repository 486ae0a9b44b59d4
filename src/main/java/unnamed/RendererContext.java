/*
 * Feeds the trash grid from a list of moment view models and keeps a set of selected moment ids.
 * That set is pruned whenever the list is replaced or a moment is removed. setMoments rebuilds the
 * list and always notifies. addMoment and removeMoment change one cell and send item notices,
 * except while the inner Renderer is stopped; its release() then sends a single full change
 * notice. Binding loads the thumbnail, sets a date description, and picks the selection state from
 * the fragment's selecting flag and the selected set.
 */
package unnamed;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.apps.cerebra.links.trash.TrashFragment;
import com.google.android.apps.cerebra.links.trash.TrashViewHolder;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Adapter of the trash grid: one TrashViewHolder per moment, with the selected moments checked. */
public final class RendererContext extends RecyclerView.Adapter<TrashViewHolder> {
  public TrashFragment fragment;
  /** The shown cells, in order. */
  public final List<ViewModel> renderers = new ArrayList<>();
  /** The selected moments' ids, shared with the controller. */
  public Set<MomentId> titleRenderers = new HashSet<>();
  public TrashViewHolderListener listener;
  public final Renderer renderer = new Renderer();

  /** Holds back change notices between stop() and release(). */
  public final class Renderer {
    /**
     * While this is true, addMoment and removeMoment skip their item notices. setMoments is not
     * affected.
     */
    private boolean stopped;

    public final void stop() {
      stopped = true;
    }

    public final void release() {
      stopped = false;
      notifyDataSetChanged();
    }
  }

  /**
   * Throws IllegalStateException when it is called from any thread other than the main looper's.
   */
  public static void verifyState() {
    Preconditions.checkState(Looper.myLooper() == Looper.getMainLooper(), "Not on the main thread");
  }

  public final void setMoments(List<Moment> moments) {
    renderers.clear();
    for (Moment moment : moments) {
      renderers.add(ViewModel.create(moment));
    }
    // Drops selected ids that are no longer shown. For example, selected {a, b} with a new list of
    // a and c leaves {a}.
    titleRenderers.retainAll(ids());
    notifyDataSetChanged();
  }

  public final void addMoment(Moment moment) {
    renderers.add(ViewModel.create(moment));
    if (!renderer.stopped) {
      // The new cell is always the last one, at index size minus 1.
      notifyItemInserted(renderers.size() - 1);
    }
  }

  /** Returns whether the moment was shown. */
  public final boolean removeMoment(MomentId momentId) {
    // A linear scan that removes only the first cell with a matching id.
    for (int i = 0; i < renderers.size(); i++) {
      if (renderers.get(i).getMetadata().getMomentId().equals(momentId)) {
        renderers.remove(i);
        titleRenderers.remove(momentId);
        if (!renderer.stopped) {
          // i is the index the cell held before removal, which is the position the grid must drop.
          notifyItemRemoved(i);
        }
        return true;
      }
    }
    return false;
  }

  private Set<MomentId> ids() {
    Set<MomentId> ids = new HashSet<>();
    for (ViewModel item : renderers) {
      ids.add(item.getMetadata().getMomentId());
    }
    return ids;
  }

  public final int getSelectedCount() {
    return titleRenderers.size();
  }

  public final int getCount() {
    return getSelectedCount();
  }

  /**
   * The selected moments are returned in display order, not in set order.
   */
  public final List<Moment> getSelectedItems() {
    List<Moment> selected = new ArrayList<>();
    for (ViewModel item : renderers) {
      if (titleRenderers.contains(item.getMetadata().getMomentId())) {
        selected.add(item.getMetadata());
      }
    }
    return selected;
  }

  @Override
  public final int getItemCount() {
    return renderers.size();
  }

  @Override
  public final TrashViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new TrashViewHolder(fragment,
        LayoutInflater.from(parent.getContext()).inflate(R.layout.trash_item, parent, false),
        listener);
  }

  @Override
  public final void onBindViewHolder(TrashViewHolder holder, int position) {
    holder.item = renderers.get(position);
    Moment moment = holder.item.getMetadata();
    ImageLoadStarter.getRequestManager(fragment).asBitmap()
        .load(MomentKey.create(moment, holder.momentSource)).into(holder.thumbnail);
    holder.thumbnail.setContentDescription(
        TrashViewHolder.dateFormat.format(new java.util.Date(moment.getMomentId().getTimestampMs())));
    // The state is 3 when the fragment is not selecting, 1 for a selected moment and 2 for an
    // unselected one.
    if (!fragment.selecting) {
      holder.setSelectionState(3);
    } else if (titleRenderers.contains(moment.getMomentId())) {
      holder.setSelectionState(1);
    } else {
      holder.setSelectionState(2);
    }
  }
}
