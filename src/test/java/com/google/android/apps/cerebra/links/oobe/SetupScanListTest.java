package com.google.android.apps.cerebra.links.oobe;

import static host.Setup.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.home.HomeActivity;
import host.MainLooper;
import host.Setup;
import host.camera.StandInCamera;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.RequestType2;

/**
 * From the launcher through splash, terms and permissions (Bluetooth off, turned on from the permission screen) to the
 * scan list; the user picks the stand-in camera there, it pairs, and setup ends on home.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupScanListTest {


  @Test
  public void setupPairsACameraFromTheScanList() {
    OobeActivity setup = Setup.start();
    TextView title = (TextView) screen(setup).findViewById(R.id.oobe_fragment_connect_title);
    assertEquals(setup.getString(R.string.oobe_connect_searching_title), title.getText().toString());

    StandInCamera camera = StandInCamera.install("Stand-in");
    MainLooper.run(6);
    ListView cameras = (ListView) screen(setup).findViewById(R.id.oobe_fragment_connect_device_list);
    assertEquals(View.VISIBLE, cameras.getVisibility());
    shadowOf(cameras).populateItems();
    assertEquals("Stand-in", ((TextView) cameras.getChildAt(0)).getText().toString());

    shadowOf(cameras).performItemClick(0);
    MainLooper.run(1);
    screen(setup).findViewById(R.id.oobe_fragment_button).performClick(); // connect
    MainLooper.run(2);
    assertEquals(HomeActivity.class.getName(), Setup.finish(setup));

    // After the phone restarts, the app knows the camera and connects to it with the key it kept.
    assertFalse(Setup.restartToHome(camera).contains(RequestType2.INITIATE_PAIRING));
  }

  @Test
  public void setupLeftOnItsFinishedScreenStaysDone() {
    OobeActivity setup = Setup.start();
    StandInCamera camera = StandInCamera.install("Stand-in");
    MainLooper.run(6);
    Setup.connect(setup);
    screen(setup).findViewById(R.id.oobe_fragment_button).performClick(); // email opt-in
    MainLooper.run(1);
    // On the finished screen the user leaves the app and comes back, then taps done.
    Instrumentation phone = InstrumentationRegistry.getInstrumentation();
    phone.callActivityOnStop(setup);
    phone.callActivityOnStart(setup);
    MainLooper.run(1);
    screen(setup).findViewById(R.id.action_button).performClick();
    // Setup stays done: the next start opens home.
    Setup.restartToHome(camera);
  }
}
