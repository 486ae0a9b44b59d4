package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.preview.CameraPreviewView;

/**
 * On click, shows a help dialog for the preview error.
 */
public final class PreviewErrorDialogListener implements View.OnClickListener {
  private final CameraPreviewView view;

  @Override
  public final void onClick(View clicked) {
    CameraPreviewView cameraPreviewView = this.view;
    xt dialog = new xu(cameraPreviewView.getContext(), 2131886311).a(2131821234).b(2131821233).b(2131821232, new HelpClickListener3(cameraPreviewView)).a(2131821231, null).a();
    // The button lookups come after show(). -2 and -1 are the values of
    // DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE.
    dialog.show();
    dialog.a(-2).setTextColor(cameraPreviewView.res.getColor(2131492878));
    dialog.a(-1).setContentDescription(cameraPreviewView.getContext().getString(2131821231));
  }

  public PreviewErrorDialogListener(CameraPreviewView cameraPreviewView) {
    this.view = cameraPreviewView;
  }
}
