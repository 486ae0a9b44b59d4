package unnamed;

import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.PopupMenu;
import android.support.v7.view.menu.MenuBuilder;
import android.view.View;

import com.google.android.apps.cerebra.links.oobe.OobeActivity;

/** Listener class that shows the dialog described by a PopupMenu. */
public final class PairingClickListener implements View.OnClickListener {

  private final OobeActivity activity;
  private final PopupMenu dialogData;

  @Override
  public final void onClick(View view) {
    OobeActivity oobeActivity = this.activity;
    PopupMenu dialogSpec = this.dialogData;
    // Builds a fresh dialog on every click from the spec's target and the activity's dialog
    // provider.
    MenuPopupHelper dialogShower =
        new MenuPopupHelper(
            oobeActivity, (MenuBuilder) dialogSpec.getMenu(), oobeActivity.gfeedbackView);
    // Item icons are forced on before the popup is shown.
    dialogShower.setForceShowIcon(true);
    dialogShower.show();
  }

  public PairingClickListener(OobeActivity oobeActivity, PopupMenu dialogSpec) {
    this.activity = oobeActivity;
    this.dialogData = dialogSpec;
  }
}
