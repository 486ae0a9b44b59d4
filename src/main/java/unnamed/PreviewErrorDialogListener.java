/*
 * Click listener that shows a preview error dialog for the camera view. The negative button opens
 * help through HelpClickListener3, and the positive button, which has no listener, simply
 * dismisses the dialog.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.google.android.apps.cerebra.links.preview.CameraPreviewView;

public final class PreviewErrorDialogListener implements View.OnClickListener {
  private final CameraPreviewView view;

  @Override
  public final void onClick(View clicked) {
    CameraPreviewView cameraPreviewView = this.view;
    AlertDialog dialog = new AlertDialog.Builder(cameraPreviewView.getContext(), 2131886311).setTitle(2131821234).setMessage(2131821233).setNegativeButton(2131821232, new HelpClickListener3(cameraPreviewView)).setPositiveButton(2131821231, null).create();
    dialog.show();
    // Buttons are styled only after show(), because AlertDialog.getButton returns null before the
    // dialog is created; -2 is the negative button and -1 the positive one.
    dialog.getButton(-2).setTextColor(cameraPreviewView.res.getColor(2131492878));
    dialog.getButton(-1).setContentDescription(cameraPreviewView.getContext().getString(2131821231));
  }

  public PreviewErrorDialogListener(CameraPreviewView cameraPreviewView) {
    this.view = cameraPreviewView;
  }
}
