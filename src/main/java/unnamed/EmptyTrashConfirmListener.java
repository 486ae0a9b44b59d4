/*
 * When the user confirms, permanently deletes every visible moment whose source is DELETED and
 * then logs one purge event for the TRASH category. The event carries the number of deletions.
 */
package unnamed;

import com.google.android.apps.cerebra.links.trash.TrashFragment;

import java.util.List;

public final class EmptyTrashConfirmListener implements ConfirmListener {
  private final TrashFragment fragment;

  @Override
  public final void onConfirm() {
    TrashViewController trashViewController = fragment.trashViewController;
    // Iterates allMoments rather than the current tab's filtered list; the source check below is
    // the only selector.
    List<Moment> all = (List<Moment>) trashViewController.allMoments.getVisibleMoments();
    int markedForDeletePermantly = 0;
    for (Object moment : all) {
      // Moments whose source is not DELETED, such as SAVED ones, stay untouched.
      if (((Moment) moment).getSource() == SaveStatus.DELETED) {
        trashViewController.trashRepository.deleteMoment(((Moment) moment).getMomentId(), (MotionMetrics) null);
        markedForDeletePermantly++;
      }
    }
    MomentCategory trashCategory = MomentCategory.TRASH;
    ProtoBuilder deviceStateBuilder = (ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType();
    ProtoBuilder builder = (ProtoBuilder) CategorizedMoment.DEFAULT_INSTANCE.newBuilderForType();
    builder.setCategory(trashCategory);
    builder.setContext(MomentContext.EMPTY_CATEGORY);
    // The end index holds the number of deleteMoment calls: for example, 2 DELETED among 6 visible
    // gives 2. If there are no matches, the event is logged with 0.
    builder.setEndIndex(markedForDeletePermantly);
    CategorizedMoment categorizedMoment = (CategorizedMoment) builder.build();
    deviceStateBuilder.setCategorizedMoment(categorizedMoment);
    DeviceState deviceState = (DeviceState) deviceStateBuilder.build();
    trashViewController.eventLogger.logEvent(deviceState, AnalyticsEvent.APP_TRASH_RECOVERY_PURGE_SUCCEEDED, null);
  }

  public EmptyTrashConfirmListener(TrashFragment fragment) {
    this.fragment = fragment;
  }
}
