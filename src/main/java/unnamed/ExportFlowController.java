/*
 * Moves the export UI of a MomentExportFragment through its progress states. showProgressDialog
 * opens a modal dialog, pauses playback and marks the fragment as exporting, and then exactly one
 * of onExportFailed or onExportSucceeded undoes that state. On failure the saved result is cleared
 * and an error alert is shown. On success the chosen still or motion settings are recorded as a
 * ChoiceMessage, the saved Uri is stored, a banner with view and share buttons appears, and the
 * ChoiceMessage goes to the fragment's listener. All state lives in the fragment's fields, which
 * this class reads and writes directly.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialog;
import android.content.pm.PackageManager;
import android.view.View;

import com.google.android.apps.cerebra.links.moment.export.MomentExportFragment;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.base.Preconditions;

public class ExportFlowController {

  public final MomentExportFragment fragment;

  public ExportFlowController(MomentExportFragment fragment) {
    this.fragment = fragment;
  }

  public void showProgressDialog() {
    // The dialog cannot be dismissed by touching outside it or by pressing back. It stays up until
    // one of the two result methods below dismisses it.
    AppCompatDialog progressDialog = new AppCompatDialog(fragment.getContext(), 2131886327);
    progressDialog.setContentView(2130968691);
    progressDialog.setCanceledOnTouchOutside(false);
    progressDialog.setCancelable(false);
    progressDialog.show();
    // The dialog is stored on the fragment so the result methods can dismiss it and set the field
    // back to null.
    fragment.progressDialog = progressDialog;
    fragment.playerController.player.setPlaying(false);
    fragment.exporting = true;
  }

  public void onExportFailed() {
    fragment.exporting = false;
    // progressDialog must be non-null here. This method is only valid after showProgressDialog,
    // and a second call throws NullPointerException.
    fragment.progressDialog.dismiss();
    fragment.progressDialog = null;
    fragment.savedUri = null;
    fragment.exportTypeLabel = null;
    // Redraws the current mode so the export controls reflect the cleared result.
    fragment.showExportMode(fragment.exportMode);

    // The error alert and onExportEnded run only while the fragment is resumed. Otherwise the
    // failure leaves no visible message and onExportEnded is skipped.
    if (fragment.isResumed()) {
      new AlertDialog.Builder(fragment.getContext(), 2131886326)
          .setTitle(2131820978)
          .setPositiveButton(android.R.string.ok, ErrorDialogOkListener.INSTANCE)
          .create()
          .show();

      fragment.onExportEnded();
    }
  }

  public void onExportSucceeded(MomentExportResult result) {
    fragment.exporting = false;
    // Same rule as on failure: this needs the dialog from showProgressDialog.
    fragment.progressDialog.dismiss();
    fragment.progressDialog = null;

    ChoiceMessage exportOption = null;
    // The switch depends on the declaration order of the export mode enum, so reordering its
    // constants changes which branch runs.
    switch (fragment.exportMode.ordinal()) {
      case 0:
        // A still export is recorded with the frame seek bar's current position and the current
        // crop info.
        exportOption =
            (ChoiceMessage) (GeneratedMessageLite)
                ((ProtoBuilder) ChoiceMessage.DEFAULT_INSTANCE.newBuilderForType())
                    .setStillExport(
                        ((ProtoBuilder) IndexedValue.DEFAULT_INSTANCE.newBuilderForType())
                            .setFrameIndex(fragment.frameSeekBar.getProgress())
                            .setStillCropInfo(fragment.cropInfoProvider.getCropInfo()))
                    .build();
        break;

      case 1:
        // The range fraction counts frames inclusively. For example, rangeStart 10, rangeEnd 29
        // and maxValue 99 give (29 - 10 + 1) / (99 + 1) = 0.2. The float cast keeps the division
        // from truncating.
        exportOption =
            (ChoiceMessage) (GeneratedMessageLite)
                ((ProtoBuilder) ChoiceMessage.DEFAULT_INSTANCE.newBuilderForType())
                    .setMotionExport(
                        ((ProtoBuilder) RangeSelection.DEFAULT_INSTANCE.newBuilderForType())
                            .setRangeFraction(
                                (float) (fragment.motionRangeBar.rangeEnd - fragment.motionRangeBar.rangeStart + 1)
                                    / (fragment.motionRangeBar.maxValue + 1))
                            .setMotionCropInfo(fragment.cropInfoProvider.getCropInfo()))
                    .build();
        break;

      default:
        // An unknown mode throws IllegalStateException after exporting is already cleared and the
        // dialog dismissed. The banner and listener steps are then never reached.
        Preconditions.checkState(false, "Unknown export mode %s", fragment.exportMode);
    }

    fragment.showExportMode(fragment.exportMode);
    // savedUri is replaced even when the banner below is already visible.
    fragment.savedUri = result.getUri();

    // When the banner is already showing, its message, buttons and delayed hide are left as they
    // are.
    if (fragment.savedBanner.getVisibility() != View.VISIBLE) {
      fragment.exportControls.setVisibility(View.GONE);
      fragment.savedMessage.setText(fragment.getString(2131820971, fragment.exportTypeLabel));

      // The view and share buttons depend on this Uri, so a null result Uri fails here, before any
      // button is shown.
      Preconditions.checkNotNull(fragment.savedUri);

      // Hide the view button when no installed app can open the saved item.
      PackageManager pm = fragment.getActivity().getPackageManager();
      if (fragment.galleryUtil.createViewIntent(fragment.savedUri).resolveActivity(pm) != null) {
        fragment.viewButton.setVisibility(View.VISIBLE);
      } else {
        L.w("links.moment.exp", "No activity capable of receiving the view Intent, hiding button");
        fragment.viewButton.setVisibility(View.INVISIBLE);
      }

      fragment.shareButton.setVisibility(View.VISIBLE);
      fragment.savedBanner.setVisibility(View.VISIBLE);
      // The banner hides itself after 5000 ms. The touch, dismiss and orientation listeners can
      // hide it sooner.
      fragment.mainHandler.postDelayed(() -> fragment.hideSavedBanner(), 5000L);
    }

    // exportOption is non-null here, because the default branch throws before this point.
    if (fragment.listener != null) {
      fragment.listener.onExportCompleted(exportOption);
    }

    // As on failure, onExportEnded is called only while the fragment is resumed.
    if (fragment.isResumed()) {
      fragment.onExportEnded();
    }
  }
}
