/*
 * Click handler that puts the text currently in the activity's passwordView on the clipboard as a
 * plain-text clip, then shows a short toast saying the password was copied.
 */
package unnamed;

import android.content.ClipData;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.cerebra.links.multi.MultiPairingActivity;

/**
 * Handler which copies the password to the clipboard.
 */
public final class PasswordCopyClickListener implements View.OnClickListener {
  private final MultiPairingActivity activity;

  public PasswordCopyClickListener(MultiPairingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    MultiPairingActivity multiPairingActivity = this.activity;
    // The label describes the clip, while the pasted content is the text read from passwordView at
    // the moment the button is clicked.
    ClipData clip = ClipData.newPlainText("password_label",
        multiPairingActivity.passwordView.getText());
    multiPairingActivity.clipboardManager.setPrimaryClip(clip);

    Toast.makeText(multiPairingActivity,
        multiPairingActivity.getString(R.string.wifi_password_copied), Toast.LENGTH_SHORT).show();
  }
}
