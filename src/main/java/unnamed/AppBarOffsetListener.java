/*
 * Keeps home screen state in step with how far the app bar is collapsed. On each offset change it
 * records whether the bar is fully collapsed and refreshes the new-moments chip. It allows the
 * moments list's item clicks and swipes only while the bar is fully collapsed. It acquires or
 * releases a playback block as the bar leaves or reaches that state. All of this reads and writes
 * fields of the HomeActivity given at construction; two static helpers, unrelated to that state,
 * build StorageOperation save and delete requests.
 */
package unnamed;

import android.support.design.widget.AppBarLayout;

import com.google.android.apps.cerebra.links.home.HomeActivity;
import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;

import java.util.Set;

/** A listener that listens to {@link AppBarLayout} offset changes. */
public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

  @Override
  public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
    HomeActivity activity = this.activity;
    int totalScrollRange = layout.getTotalScrollRange();
    activity.appBarCollapsed = verticalOffset == (-totalScrollRange);
    activity.momentsViewFragment.updateNewMomentsChip(activity.activityState == ScreenState.CAPTURING, activity.appBarCollapsed, activity.camera != null && activity.camera.isTimelapseActive());
    // 1 when the app bar is fully expanded, 0 when it is fully collapsed.
    float fraction = totalScrollRange > 0 ? 1.0f - (-(float) verticalOffset / totalScrollRange) : 1.0f;
    MomentsViewFragment momentsView = activity.momentsViewFragment;
    // fraction2 is true only when the bar is fully collapsed: with a range of 200, offset -50
    // gives fraction 0.75 and offset -200 gives 0. A range of 0 gives fraction 1, which avoids
    // dividing by zero.
    boolean fraction2 = fraction == 0.0f;
    // Acting only on a change means the view holder loop and updateMomentsState run once per
    // transition, not on every scrolled pixel.
    if (momentsView.bottomSheetEnabled != fraction2) {
      momentsView.bottomSheetEnabled = fraction2;
      for (ActionViewHolder holder : (Set<ActionViewHolder>) momentsView.adapter.viewHolders) {
        holder.itemView.setEnabled(fraction2);
      }
      momentsView.swipeItemTouchHelper.swipeEnabled = fraction2;
      momentsView.updateMomentsState();
    }
    boolean expanded = fraction != 0.0f;
    // Acting only on a change keeps each acquirePlaybackBlock paired with exactly one
    // releasePlaybackBlock.
    if (expanded != activity.appBarExpanded) {
      if (expanded) {
        activity.momentsViewFragment.acquirePlaybackBlock();
      } else {
        activity.momentsViewFragment.releasePlaybackBlock();
      }
      activity.appBarExpanded = expanded;
    }
  }

  public static StorageOperation buildSaveRequest(SaveMode saveMode) {
    ProtoBuilder saveBuilder =
        (ProtoBuilder) StorageOperation.DEFAULT_INSTANCE.newBuilderForType();
    // Ordinals 0, 1 and 2 map to manual, batch and auto save; any other ordinal builds a request
    // with no save type set.
    switch (saveMode.ordinal()) {
      case 0:
        saveBuilder.setSaveType(SaveType.MANUAL_SAVE);
        break;
      case 1:
        saveBuilder.setSaveType(SaveType.BATCH_SAVE);
        break;
      case 2:
        saveBuilder.setSaveType(SaveType.AUTO_SAVE);
        break;
      default:
        break;
    }
    return (StorageOperation) saveBuilder.build();
  }

  public static StorageOperation buildDeleteRequest(int deleteMode) {
    ProtoBuilder deleteBuilder =
        (ProtoBuilder) StorageOperation.DEFAULT_INSTANCE.newBuilderForType();
    // Modes 1 and 2 select single and batch delete; any other value builds a request with no
    // delete type.
    switch (deleteMode) {
      case 1:
        deleteBuilder.setDeleteType(DeleteType.SINGLE_DELETE);
        break;

      case 2:
        deleteBuilder.setDeleteType(DeleteType.BATCH_DELETE);
        break;
    }
    return (StorageOperation) deleteBuilder.build();
  }

  public final HomeActivity activity;

  public AppBarOffsetListener(HomeActivity captureController) {
    this.activity = captureController;
  }
}
