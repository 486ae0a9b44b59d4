// MultiPairingActivity's invite button: shares the camera's pairing password so another phone can join.
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.cerebra.links.multi.MultiPairingActivity;

/**
 * Holds the activity so that the password is read when the button is clicked, not when the
 * listener is built.
 */
public final class InviteClickListener implements View.OnClickListener {
  private final MultiPairingActivity activity;

  public InviteClickListener(MultiPairingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // The password view's current text becomes the shared plain text, and the chooser is given no
    // title.
    Intent send = new Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, activity.passwordView.getText().toString());
    activity.startActivity(Intent.createChooser(send, null));
  }
}
