package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.oobe.OobeActivity;

/** Listener class that shows the dialog described by a DialogSpec. */
public final class PairingClickListener implements View.OnClickListener {

  private final OobeActivity activity;
  private final DialogSpec dialogData;

  @Override
  public final void onClick(View view) {
    OobeActivity oobeActivity = this.activity;
    DialogSpec dialogSpec = this.dialogData;
    // Builds a fresh dialog on every click from the spec's target and the activity's dialog
    // provider.
    DialogShower dialogShower =
        new DialogShower(
            oobeActivity, (DialogTarget) dialogSpec.target, oobeActivity.dialogProvider);
    // Each dialog is requested as cancelable before it is shown.
    dialogShower.setCancelable(true);
    dialogShower.show();
  }

  public PairingClickListener(OobeActivity oobeActivity, DialogSpec dialogSpec) {
    this.activity = oobeActivity;
    this.dialogData = dialogSpec;
  }
}
