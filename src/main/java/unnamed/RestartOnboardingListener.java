/*
 * Dialog button listener that sets the activity's stateManager to the SPLASH screen, whatever
 * button index is reported, restarting onboarding from there.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.cerebra.links.oobe.OobeActivity;

/** Listener class to restart onboarding. */
public final class RestartOnboardingListener implements DialogInterface.OnClickListener {

  private final OobeActivity activity;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    this.activity.stateManager.setState(OobeScreen.SPLASH);
  }

  public RestartOnboardingListener(OobeActivity oobeActivity) {
    this.activity = oobeActivity;
  }
}
