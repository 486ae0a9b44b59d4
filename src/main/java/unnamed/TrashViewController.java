/*
 * Drives the trash screen: between onStart and onStop it follows the moment model, filters its
 * visible moments for the fragment's tab into visibleMoments, and initialize() forwards each new
 * list to the renderer context. A long press starts selection, and taps then toggle moment ids in
 * a set shared with the renderer context; every change ends in applySelection, which redraws the
 * adapter and the fragment. fragment and rendererContext must be assigned before initialize() and
 * onStart(), which dereference them.
 */
package unnamed;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;

import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.android.apps.cerebra.links.trash.TrashFragment;
import com.google.android.apps.cerebra.links.trash.TrashViewHolder;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;
import java.util.Set;

/**
 * Controller of the trash screen: follows the model's moments while started, shows the current
 * tab's moments in the adapter, and keeps the selection.
 */
public final class TrashViewController implements StartObserver, StopObserver, TrashViewHolderListener {
  public static final Predicate<Object> TRASH_FILTER = new Predicate<Object>() {
    @Override
    public boolean apply(Object moment) {
      return ((Moment) moment).getSource() == SaveStatus.DELETED;
    }
  };
  public static final Predicate<Object> RECENTLY_SAVED_FILTER = new Predicate<Object>() {
    @Override
    public boolean apply(Object moment) {
      return ((Moment) moment).getSource() == SaveStatus.SAVED;
    }
  };

  public final MomentModel allMoments;
  public final MomentSource trashRepository;
  public final AnalyticsReporter eventLogger;
  public final MutableLiveData<List<Moment>> visibleMoments = new MutableLiveData<>();
  private final ExportSession stateListener = new ExportSession(this);
  public TrashFragment fragment;
  public RendererContext rendererContext;
  public Predicate<Object> filter = TRASH_FILTER;
  /** The selected moments' ids; the adapter shares this set. */
  public Set<MomentId> titleRenderers;
  /** When set, the next applySelection selects every shown moment. */
  public boolean selectAll;

  public TrashViewController(MomentModel allMoments, MomentSource trashRepository, AnalyticsReporter eventLogger) {
    this.allMoments = allMoments;
    this.trashRepository = trashRepository;
    this.eventLogger = eventLogger;
  }

  /**
   * Call once, on the main thread as LiveData requires, before onStart; the observer is never
   * removed, so each later setValue reaches the renderer context.
   */
  public final void initialize() {
    titleRenderers = rendererContext.titleRenderers;
    rendererContext.listener = this;
    visibleMoments.observeForever(new Observer<List<Moment>>() {
      @Override
      public void onChanged(List<Moment> moments) {
        rendererContext.setMoments(moments);
      }
    });
  }

  @Override
  public final void onStart() {
    // The shown moments follow the tab the fragment is on.
    filter = fragment.trashMode == Constants.TRASH_MODE_SAVED ? RECENTLY_SAVED_FILTER : TRASH_FILTER;
    // The model starts before its visible moments are read, and refresh runs last so the list
    // matches the filter just chosen.
    allMoments.start();
    allMoments.addStateListener(stateListener);
    refresh();
  }

  @Override
  public final void onStop() {
    // Reverses onStart: the listener is removed before the model stops.
    allMoments.removeStateListener(stateListener);
    allMoments.stop();
  }

  /** Shows the trash tab's moments. */
  public final void resetFilter() {
    // Unlike refresh, this keeps the current selection and does not redraw the fragment.
    filter = TRASH_FILTER;
    visibleMoments.setValue(ImmutableList.copyOf(Iterables.filter((Iterable) allMoments.getVisibleMoments(), filter)));
  }

  /** Leaves selection and shows the current tab's moments afresh. */
  public final void refresh() {
    // Clearing the shared set first keeps ids from the old list from staying selected in the new
    // one.
    titleRenderers.clear();
    fragment.selecting = false;
    visibleMoments.setValue(ImmutableList.copyOf(Iterables.filter((Iterable) allMoments.getVisibleMoments(), filter)));
    // Before the fragment's view exists only the data changes; the view is refreshed when it is
    // present.
    if (fragment.getView() != null) {
      fragment.refreshView();
    }
  }

  /** Called after the grid's moments changed: keeps visibleMoments in step; with none left, selection ends. */
  public final void checkEmpty() {
    ImmutableList.Builder<Moment> shown = ImmutableList.builder();
    // The list is rebuilt from what the grid holds, not from the model: with two items left,
    // visibleMoments gets exactly those two.
    for (ViewModel item : rendererContext.renderers) {
      shown.add(item.getMetadata());
    }
    visibleMoments.setValue(shown.build());
    if (rendererContext.getItemCount() == 0) {
      fragment.selecting = false;
    }
    applySelection();
  }

  public final void applySelection() {
    if (selectAll) {
      // Cleared before adding, so each select-all request runs once; the set ignores ids that are
      // already present.
      selectAll = false;
      for (ViewModel item : rendererContext.renderers) {
        titleRenderers.add(item.getMetadata().getMomentId());
      }
    }
    rendererContext.notifyDataSetChanged();
    fragment.refreshView();
  }

  @Override
  public final void onItemClick(TrashViewHolder holder) {
    if (!fragment.selecting) {
      return;
    }
    toggle(holder.item.getMetadata().getMomentId());
  }

  @Override
  public final void onItemLongClick(TrashViewHolder holder) {
    fragment.selecting = true;
    toggle(holder.item.getMetadata().getMomentId());
  }

  private void toggle(MomentId momentId) {
    // remove returns false when the id was absent, so one call removes a selected id and adds an
    // unselected one.
    if (!titleRenderers.remove(momentId)) {
      titleRenderers.add(momentId);
    }
    applySelection();
  }
}
