// The speed-dial menu of bulk actions on the moments list (save all, delete all), shown in MomentsViewFragment's
// FloatingSpeedDialView; a click goes to the BulkActionController set as listener.
package unnamed;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cerebra.links.moment.MomentSource;

public final class MomentActionMenu extends RecyclerView.Adapter {
  /**
   * Positions double as action ids: the adapter has exactly these two items, save at 0 and delete
   * at 1.
   */
  private static final int ACTION_SAVE_ALL = 0;
  private static final int ACTION_DELETE_ALL = 1;

  private final Context context;
  private final MomentSource momentSource;
  private BulkActionController listener;
  private int momentCount;
  private MomentFilterType filterType = MomentFilterType.NONE;

  public MomentActionMenu(Context context, MomentSource momentSource, boolean enableTrashRecovery) {
    this.context = context;
    this.momentSource = momentSource;
  }

  public final void setListener(BulkActionController listener) {
    this.listener = listener;
  }

  /** Bulk actions need the moment source's camera link. */
  public final boolean isAvailable() {
    return momentSource.isConnected();
  }

  public final void setMomentCount(int momentCount) {
    this.momentCount = momentCount;
    // Rebinding both buttons is what refreshes their enabled state; for example, a count going
    // from 3 to 0 disables both.
    notifyDataSetChanged();
  }

  public final void setFilterType(MomentFilterType filterType) {
    this.filterType = filterType;
    notifyDataSetChanged();
  }

  @Override
  public final int getItemCount() {
    // Fixed at two whatever momentCount is; when there is nothing to act on, the buttons are
    // disabled rather than removed.
    return 2;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The buttons are built in code with the adapter's context, so nothing is inflated; the
    // anonymous subclass exists only because ViewHolder is abstract.
    FloatingActionButton button = new FloatingActionButton(context);
    button.setSize(FloatingActionButton.SIZE_MINI);
    return new RecyclerView.ViewHolder(button) {};
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    FloatingActionButton button = (FloatingActionButton) holder.itemView;
    // Any position other than 0 gets the delete icon.
    button.setImageResource(position == ACTION_SAVE_ALL
        ? R.drawable.quantum_ic_save_alt_vd_theme_24 : R.drawable.quantum_ic_delete_vd_theme_24);
    // Nothing to act on while the current filter shows no moments.
    button.setEnabled(momentCount > 0);
    // A new click listener is set on every bind and captures that position; the listener field is
    // read at click time, so a controller set after binding still receives the clicks.
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Clicks that happen before setListener is called are ignored.
        if (listener == null) {
          return;
        }
        if (position == ACTION_SAVE_ALL) {
          listener.saveAll();
        } else if (position == ACTION_DELETE_ALL) {
          listener.deleteAll();
        }
      }
    });
  }
}
