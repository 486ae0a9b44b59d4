// Host side of the setup tests: a fresh install's first start from the launcher, through setup's first steps.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.oobe.OobeActivity;
import com.google.android.apps.cerebra.links.splash.SplashActivity;
import com.google.android.apps.cerebra.links.transfer.TransferService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

public final class Setup {
  private Setup() {}

  /** The view of the setup step on screen. */
  public static View screen(OobeActivity setup) {
    return setup.getFragmentManager().findFragmentById(R.id.oobe_fragment_container).getView();
  }

  /**
   * From the launcher, with location allowed and Bluetooth off, through splash, terms and permissions (which turn
   * Bluetooth on) to the connect step's search.
   */
  public static OobeActivity start() {
    Application app = RuntimeEnvironment.getApplication();
    // The setup animations loop; paused frames keep them from running the clock on.
    ShadowChoreographer.setPaused(true);
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    BluetoothAdapter.getDefaultAdapter().disable();
    Services.bindable(CameraService.class, TransferService.class);
    Robolectric.buildActivity(SplashActivity.class).setup();
    MainLooper.run(1);
    Intent next = shadowOf(app).getNextStartedActivity();
    OobeActivity setup = Robolectric.buildActivity(OobeActivity.class, next).setup().get();
    MainLooper.run(1);
    screen(setup).findViewById(R.id.action_button).performClick(); // splash: set up
    MainLooper.run(1);
    screen(setup).findViewById(R.id.action_button).performClick(); // terms: continue
    MainLooper.run(1);
    screen(setup).findViewById(R.id.action_button).performClick(); // permissions: turns Bluetooth on
    app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
        .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
    MainLooper.run(1);
    return setup;
  }

  /** The steps after a camera is connected: email opt-in, then done; gives the class name of the screen setup opens. */
  public static String finish(OobeActivity setup) {
    screen(setup).findViewById(R.id.oobe_fragment_button).performClick(); // email opt-in
    MainLooper.run(1);
    screen(setup).findViewById(R.id.action_button).performClick(); // finished: done
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
  }
}
