/*
 * Carries out a confirmed permanent delete. It shows a 5-second snackbar with the count, deletes
 * every selected moment through the trash repository with null metrics, and refreshes the
 * controller. It then logs a purge event whose category, TRASH or RECENTLY_SAVED, follows the
 * fragment's trashMode. PermanentDeleteClickListener calls purgeSelected when the user confirms.
 */
package unnamed;

import com.google.android.apps.cerebra.links.trash.TrashFragment;

import java.util.List;

public class TrashPurgeAction {
  public final TrashFragment fragment;

  public void purgeSelected() {
    TrashFragment trashFragment = fragment;
    // The adapter count feeds only the snackbar text; the logged count comes from the selected
    // items below.
    int trashSize = trashFragment.trashViewAdapter.getCount();
    String outputString;
    // For example, a count of 1 uses a fixed string with no argument, while 4 formats the count 4
    // into the other string.
    if (trashSize == 1) {
      outputString = trashFragment.getString(R.string.delete_snackbar_text_plural);
    } else {
      int messageId = R.string.delete_permanent_snackbar_text;
      Object[] formatArgs = {Integer.valueOf(trashSize)};
      outputString = trashFragment.getString(messageId, formatArgs);
    }
    // The snackbar is created and shown before any deletion runs.
    trashFragment.snackbar = trashFragment.snackbarManager.make(outputString, 5000);
    trashFragment.snackbar.show();
    TrashViewController trashViewController = trashFragment.trashViewController;
    int markedForDeletePermantly = 0;
    // Each selected moment gets its own deleteMoment call with null metrics, and the counter
    // tracks those calls: for example, 2 selected gives an end index of 2.
    List<Moment> visibleMoments = trashFragment.trashViewAdapter.getSelectedItems();
    for (Object moment : visibleMoments) {
      trashViewController.trashRepository.deleteMoment(((Moment) moment).getMomentId(), (MotionMetrics) null);
      markedForDeletePermantly++;
    }
    // Refreshes once, after the whole loop.
    trashViewController.refresh();
    ProtoBuilder deviceStateBuilder;
    ProtoBuilder builder;
    DeviceState deviceState;
    // trashMode, read through the controller's fragment, picks the category. TRASH_MODE_DELETED
    // logs TRASH and any other mode logs RECENTLY_SAVED; both use the selection context and the
    // purge event.
    if (trashViewController.fragment.trashMode == Constants.TRASH_MODE_DELETED) {
      MomentCategory trashCategory = MomentCategory.TRASH;
      deviceStateBuilder = (ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType();
      builder = (ProtoBuilder) CategorizedMoment.DEFAULT_INSTANCE.newBuilderForType();
      builder.setCategory(trashCategory);
      builder.setContext(MomentContext.MOMENT_LIST_SELECTION);
      builder.setEndIndex(markedForDeletePermantly);
      CategorizedMoment categorizedMoment = (CategorizedMoment) builder.build();
      deviceStateBuilder.setCategorizedMoment(categorizedMoment);
      deviceState = (DeviceState) deviceStateBuilder.build();
      trashViewController.eventLogger.logEvent(deviceState, AnalyticsEvent.APP_TRASH_RECOVERY_PURGE_SUCCEEDED, null);
    } else {
      deviceStateBuilder = (ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType();
      builder = (ProtoBuilder) CategorizedMoment.DEFAULT_INSTANCE.newBuilderForType();
      builder.setCategory(MomentCategory.RECENTLY_SAVED);
      builder.setContext(MomentContext.MOMENT_LIST_SELECTION);
      builder.setEndIndex(markedForDeletePermantly);
      CategorizedMoment categorizedMoment = (CategorizedMoment) builder.build();
      deviceStateBuilder.setCategorizedMoment(categorizedMoment);
      deviceState = (DeviceState) deviceStateBuilder.build();
      trashViewController.eventLogger.logEvent(deviceState, AnalyticsEvent.APP_TRASH_RECOVERY_PURGE_SUCCEEDED, null);
    }
  }

  TrashPurgeAction(TrashFragment fragment) {
    this.fragment = fragment;
  }
}
