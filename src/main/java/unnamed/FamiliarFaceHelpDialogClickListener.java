/*
 * Shows the familiar-face help dialog on each click. It inflates the dialog's layout, wires the
 * help link to FamiliarFaceHelpLinkClickListener, and displays the view in a new themed
 * AlertDialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceSettingsFragment;

// Helper to implement lambda using instance method
final class FamiliarFaceHelpDialogClickListener implements View.OnClickListener {

  private final FamiliarFaceSettingsFragment fragment;

  FamiliarFaceHelpDialogClickListener(FamiliarFaceSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    FamiliarFaceSettingsFragment fragment = this.fragment;
    // Inflated with a null parent because the dialog attaches the view through setView.
    View contentView = LayoutInflater.from(fragment.getActivity())
        .inflate(R.layout.familiar_face_help_dialog_view, null);
    contentView.findViewById(R.id.help_link).setOnClickListener(
        new FamiliarFaceHelpLinkClickListener(fragment));
    // The positive button has a null listener, so it only dismisses the dialog.
    new AlertDialog.Builder(fragment.getActivity(), R.style.Theme_Cerebra_Dialog)
        .setTitle(R.string.settings_familiar_face_dialog_title)
        .setView(contentView)
        .setPositiveButton(R.string.settings_familiar_face_dialog_dismiss, null)
        .create()
        .show();
  }
}
