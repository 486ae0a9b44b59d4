/*
 * Opens the familiar-face help page by reading the help URL string resource and starting the
 * intent that the fragment's helpIntentHelper builds from it. FamiliarFaceHelpDialogClickListener
 * attaches this listener to the dialog's help link.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceSettingsFragment;

// Helper to implement lambda using instance method
final class FamiliarFaceHelpLinkClickListener implements View.OnClickListener {

  private final FamiliarFaceSettingsFragment fragment;

  FamiliarFaceHelpLinkClickListener(FamiliarFaceSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    FamiliarFaceSettingsFragment fragment = this.fragment;
    String helpCenterUrl = fragment.getString(R.string.settings_familiar_face_help_url);
    fragment.startActivity(fragment.helpIntentHelper.createHelpIntent(helpCenterUrl));
  }
}
