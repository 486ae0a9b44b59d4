/*
 * Builds the splash activity with the camera and transfer services bindable, then idles the main
 * looper. It builds the OobeActivity from the intent splash started and checks that its first
 * fragment, the setup splash, shows the setup button's text.
 */
package com.google.android.apps.cerebra.links.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.oobe.OobeActivity;
import com.google.android.apps.cerebra.links.oobe.OobeSplashFragment;
import com.google.android.apps.cerebra.links.transfer.TransferService;
import host.Services;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** On a fresh install the launcher activity runs the app's initializers and routes to the first setup screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

  @Test
  public void freshInstallStartsSetup() {
    Services.bindable(CameraService.class, TransferService.class);
    Robolectric.buildActivity(SplashActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

    // Robolectric records the start but does not run it, so the OobeActivity is built by hand from
    // this intent below.
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(OobeActivity.class.getName(), next.getComponent().getClassName());

    OobeActivity setup = Robolectric.buildActivity(OobeActivity.class, next).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // Index 0 of the fragment manager's list is the first fragment added.
    OobeSplashFragment first = (OobeSplashFragment) setup.getFragmentManager().getFragments().get(0);
    assertTrue(first.isVisible());
    assertEquals(setup.getString(R.string.SetupCamera_Button_Text),
        ((TextView) first.getView().findViewById(R.id.action_button)).getText().toString());
  }
}
