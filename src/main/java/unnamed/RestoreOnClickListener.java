/*
 * Restores every selected moment through the trash repository, refreshes the controller and logs a
 * restore event. The event goes under TRASH or RECENTLY_SAVED depending on trashMode. A snackbar
 * then shows the count for 5 seconds. When exactly one moment is restored, the snackbar gets an
 * action that opens an export intent for that moment.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.cerebra.links.trash.TrashFragment;

import java.util.List;

public final class RestoreOnClickListener implements View.OnClickListener {
  private final TrashFragment fragment;

  @Override
  public final void onClick(View view) {
    TrashFragment fragment = this.fragment;
    // The adapter count drives both the single-item export check and the snackbar wording. The
    // logged count comes separately, from the loop over the selected items.
    int restoreSize = fragment.trashViewAdapter.getCount();
    // Built before any restore or refresh, while getSelectedItems still yields the moment. When
    // restoreSize is 1, the selection must have an element at index 0.
    Intent exportIntent =
        restoreSize == 1
            ? fragment
                .exportIntentHelper
                .createExportIntent()
                .setMoment((Moment) fragment.trashViewAdapter.getSelectedItems().get(0))
                .intent
            : null;
    TrashViewController trashViewController = fragment.trashViewController;
    int restoredFromDeleted = 0;
    List<Moment> visibleMoments = fragment.trashViewAdapter.getSelectedItems();
    // Each selected moment is restored individually, and the counter counts the calls: for
    // example, 4 selected gives an end index of 4.
    for (Object moment : visibleMoments) {
      trashViewController.trashRepository.restoreMoment(((Moment) moment).getMomentId());
      restoredFromDeleted++;
    }
    // Refreshes once, after all restores have been issued.
    trashViewController.refresh();
    ProtoBuilder deviceStateBuilder;
    ProtoBuilder builder;
    DeviceState deviceState;
    // trashMode is read through the controller's fragment. The deleted tab logs the TRASH category
    // and anything else logs RECENTLY_SAVED; both use the selection context and the same event.
    if (trashViewController.fragment.trashMode == Constants.TRASH_MODE_DELETED) {
      MomentCategory trashCategory = MomentCategory.TRASH;
      deviceStateBuilder = (ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType();
      builder = (ProtoBuilder) CategorizedMoment.DEFAULT_INSTANCE.newBuilderForType();
      builder.setCategory(trashCategory);
      builder.setContext(MomentContext.MOMENT_LIST_SELECTION);
      builder.setEndIndex(restoredFromDeleted);
      CategorizedMoment categorizedMoment = (CategorizedMoment) builder.build();
      deviceStateBuilder.setCategorizedMoment(categorizedMoment);
      deviceState = (DeviceState) deviceStateBuilder.build();
      trashViewController.eventLogger.logEvent(deviceState, AnalyticsEvent.APP_TRASH_RECOVERY_RESTORE_SUCCEEDED, null);
    } else {
      deviceStateBuilder = (ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType();
      builder = (ProtoBuilder) CategorizedMoment.DEFAULT_INSTANCE.newBuilderForType();
      builder.setCategory(MomentCategory.RECENTLY_SAVED);
      builder.setContext(MomentContext.MOMENT_LIST_SELECTION);
      builder.setEndIndex(restoredFromDeleted);
      CategorizedMoment categorizedMoment = (CategorizedMoment) builder.build();
      deviceStateBuilder.setCategorizedMoment(categorizedMoment);
      deviceState = (DeviceState) deviceStateBuilder.build();
      trashViewController.eventLogger.logEvent(deviceState, AnalyticsEvent.APP_TRASH_RECOVERY_RESTORE_SUCCEEDED, null);
    }
    String outputString;
    // For example, a count of 1 uses the fixed singular text, while 3 formats the plural text with
    // 3.
    if (restoreSize == 1) {
      outputString = fragment.getString(R.string.restore_completed_snackbar_text_singular);
    } else {
      int messageId = R.string.restore_completed_snackbar_text_plural;
      Object[] formatArgs = {Integer.valueOf(restoreSize)};
      outputString = fragment.getString(messageId, formatArgs);
    }
    // The snackbar lasts 5000 ms and is kept on the fragment's snackbar field before the action is
    // added and it is shown.
    fragment.snackbar = fragment.snackbarManager.make(outputString, 5000);
    // Only a single restore gets the open button; for larger counts the snackbar has no action.
    if (exportIntent != null) {
      String buttonText = fragment.getString(R.string.android_photo_view_button_text).toUpperCase();
      OpenExportIntentListener openExportIntentListener = new OpenExportIntentListener(fragment, exportIntent);
      fragment.snackbar.setAction(buttonText, openExportIntentListener);
    }
    fragment.snackbar.show();
  }

  public RestoreOnClickListener(TrashFragment fragment) {
    this.fragment = fragment;
  }
}
