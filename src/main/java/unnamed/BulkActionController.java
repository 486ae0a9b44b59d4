/*
 * Starts the delete-all and save-all bulk actions on the fragment's currently filtered moments.
 * Each method first checks the fragment's dialogFragment field and then reports an analytics
 * event. If the filtered list has items, it builds a confirmation dialog with the count, the
 * filter type and a handler bound to that list, shows it, and stores it in dialogFragment. Once
 * past the dialog check, both methods collapse the fab, including when the list is empty.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.view.MomentsViewFragment;

import java.util.List;
import com.google.common.base.Preconditions;

public class BulkActionController {
  public final MomentsViewFragment fragment;

  /**
   * dialogFragment works as a lock, so only one bulk dialog is open at a time.
   */
  public void deleteAll() {
    if (fragment.dialogFragment != null) {
      return; // Another bulk action is already in progress.
    }
    fragment.analyticsReporter.report(
        (DeviceState) (GeneratedMessageLite) MomentsViewFragment.createAnalyticsBuilderFor(fragment).g(),
        AnalyticsEvent.APP_BULK_ACTION_DELETE_ALL, null);
    MomentsViewFragment fragment = this.fragment;
    final List moments = fragment.momentsModel.getFilteredMoments();
    if (!moments.isEmpty()) {
      final MomentsActionHandler handler = new MomentsActionHandler(fragment, moments);
      DeleteMomentsDialogFragment dialog = new DeleteMomentsDialogFragment();
      int size = moments.size();
      // The isEmpty check above already ensures size > 0, so this precondition cannot fail here.
      Preconditions.checkArgument(size > 0, "Number must be greater than 0");
      dialog.momentCount = size;
      // isSingle comes from the trash-recovery flag, not from the count; a count of 1 does not
      // change it.
      dialog.isSingle = fragment.enableTrashRecovery.isEnabled();
      dialog.listener = handler;
      dialog.deleteType = fragment.momentsModel.getFilter().getType();
      dialog.show(fragment.getFragmentManager(), "deleteall");
      // Storing the dialog makes later calls to either bulk method return early until something
      // clears dialogFragment.
      fragment.dialogFragment = dialog;
    }
    this.fragment.fab.setExpanded(false);
  }

  public void saveAll() {
    if (fragment.dialogFragment != null) {
      return; // Another bulk action is already in progress.
    }
    fragment.analyticsReporter.report(
        (DeviceState) (GeneratedMessageLite) MomentsViewFragment.createAnalyticsBuilderFor(fragment).g(),
        AnalyticsEvent.APP_BULK_ACTION_SAVE_ALL, null);
    MomentsViewFragment fragment = this.fragment;
    final List moments = fragment.momentsModel.getFilteredMoments();
    // Unlike deleteAll, an empty list returns from here, but the fab is collapsed first, so both
    // paths leave the fab in the same state.
    if (moments.isEmpty()) {
      this.fragment.fab.setExpanded(false);
      return;
    }

    final SaveMomentsDialogFragment dialog = new SaveMomentsDialogFragment();
    int size = moments.size();
    Preconditions.checkArgument(size > 0, "Number to save must be greater than 0");
    dialog.momentCount = size;
    dialog.filterType = fragment.momentsModel.getFilter().getType();
    // The callback gets the fragment and the same list object whose size was counted above.
    dialog.callback = new MomentsPermissionTask(fragment, moments);
    dialog.show(fragment.getFragmentManager(), "saveall");
    fragment.dialogFragment = dialog;
    this.fragment.fab.setExpanded(false);
  }

  public BulkActionController(MomentsViewFragment fragment) {
    this.fragment = fragment;
  }
}
