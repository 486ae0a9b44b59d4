/*
 * Asks the user to confirm forgetting or merging selected people by showing an undo snackbar on
 * FaceManagementActivity. Both methods build the message, dismiss the current selection and store
 * the callback in selectionCallback. They then create a snackbar with duration 5000 whose
 * dismissal callback and undo action both get that callback.
 */
package unnamed;

import com.google.android.apps.cerebra.links.faces.FaceManagementActivity;

/** Undo snackbars for the Face Management screen. */
public class FaceManagementNotifier implements ConfirmationHandler {

  public final FaceManagementActivity activity;

  public FaceManagementNotifier(FaceManagementActivity activity) {
    this.activity = activity;
  }

  @Override
  public void requestForget(int selectedPeopleCount, ActionCallback callback) {
    FaceManagementActivity activity = this.activity;
    // getQuantityString picks the plural form by the count and also uses the count as the format
    // argument.
    String confirmationText = this.activity.getResources().getQuantityString(
        R.plurals.face_management_forget_dialog_msg,
        selectedPeopleCount,
        selectedPeopleCount);

    activity.dismissSelection();

    activity.selectionCallback = callback;
    // Stored in actionModeHelper, replacing any earlier value.
    activity.actionModeHelper = activity.snackbarManager.make(confirmationText, 5000)
        .addCallback(new ActivityTabListener(activity, callback))
        .setAction(activity.getString(R.string.face_management_dialog_undo),
            new DeferredActionClickListener(callback));
    activity.actionModeHelper.show();
  }

  @Override
  public void requestMerge(int selectedPeopleCount, ActionCallback callback) {
    FaceManagementActivity activity = this.activity;
    // Merge uses a single string form with the count as its argument, not a plural lookup.
    String confirmationText = this.activity.getString(
        R.string.face_management_merge_dialog_msg,
        Integer.valueOf(selectedPeopleCount));

    activity.dismissSelection();

    activity.selectionCallback = callback;
    activity.actionModeHelper = activity.snackbarManager.make(confirmationText, 5000)
        .addCallback(new ActivityTabListener(activity, callback))
        .setAction(activity.getString(R.string.face_management_dialog_undo),
            new DeferredActionClickListener(callback));
    activity.actionModeHelper.show();
  }
}
