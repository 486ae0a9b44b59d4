/*
 * Dialog click listener that opens help from the camera preview view. It asks the view's
 * helpIntentHelper for an intent built from a string resource and starts that intent with the
 * view's context.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.cerebra.links.preview.CameraPreviewView;

final class HelpClickListener3 implements DialogInterface.OnClickListener {
  private final CameraPreviewView view;

  HelpClickListener3(CameraPreviewView cameraPreviewView) {
    this.view = cameraPreviewView;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    CameraPreviewView cameraPreviewView = this.view;
    cameraPreviewView.getContext().startActivity(cameraPreviewView.helpIntentHelper.createHelpIntent(cameraPreviewView.getContext().getString(2131820886)));
  }
}
