// Confirmation dialog of the gallery's "save all" (BulkActionController.saveAll): the filter's name and the moment count;
// OK hands over to the MomentsPermissionTask set as callback, and every dismissal releases it.
package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import com.google.common.base.Preconditions;

public final class SaveMomentsDialogFragment extends DialogFragment {
  public int momentCount = -1;
  public MomentFilterType filterType = MomentFilterType.NONE;
  public MomentsPermissionTask callback;

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    Preconditions.checkNotNull(callback, "Must add callback to dialog.");
    return new AlertDialog.Builder(getActivity())
        .setTitle(filterNameId(filterType))
        .setMessage(getResources().getQuantityString(R.plurals.home_moment_count, momentCount, momentCount))
        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            callback.requestPermissions();
          }
        })
        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            callback.reset();
          }
        })
        .create();
  }

  /** The filter's name, in MomentFilterType's declaration order as FilterMenu.setFilterType reads it. */
  private static int filterNameId(MomentFilterType type) {
    switch (type.ordinal()) {
      case 1:
        return R.string.filter_name_best;
      case 2:
        return R.string.filter_name_face;
      case 3:
        return R.string.filter_name_timelapse;
      case 4:
        return R.string.filter_name_pet;
      case 5:
        return R.string.filter_name_favorites;
      default:
        return R.string.filter_name_none;
    }
  }

  @Override
  public final void onPause() {
    super.onPause();
    // Like the delete dialog: pausing dismisses, so the callback is always released.
    dismiss();
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    super.onDismiss(dialogInterface);
    callback.release();
  }
}
