package com.google.android.apps.cerebra.links.oobe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.home.HomeActivity;
import com.google.android.apps.cerebra.links.splash.SplashActivity;
import com.google.android.apps.cerebra.links.transfer.TransferService;
import host.MainLooper;
import host.Services;
import host.camera.StandInCamera;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * From the launcher through splash, terms and permissions (Bluetooth off, turned on from the permission screen) to the
 * scan list; the user picks the stand-in camera there, it pairs, and setup ends on home.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupScanListTest {


  private static View screen(OobeActivity setup) {
    return setup.getFragmentManager().findFragmentById(R.id.oobe_fragment_container).getView();
  }

  @Test
  public void setupPairsACameraFromTheScanList() {
    // The setup animations loop; paused frames keep them from running the clock on.
    ShadowChoreographer.setPaused(true);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    BluetoothAdapter.getDefaultAdapter().disable();
    Services.bindable(CameraService.class, TransferService.class);
    Robolectric.buildActivity(SplashActivity.class).setup();
    MainLooper.run(1);
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    OobeActivity setup = Robolectric.buildActivity(OobeActivity.class, next).setup().get();
    MainLooper.run(1);

    screen(setup).findViewById(R.id.action_button).performClick(); // splash: set up
    MainLooper.run(1);
    screen(setup).findViewById(R.id.action_button).performClick(); // terms: continue
    MainLooper.run(1);
    screen(setup).findViewById(R.id.action_button).performClick(); // permissions: turns Bluetooth on
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
        .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
    MainLooper.run(1);
    TextView title = (TextView) screen(setup).findViewById(R.id.oobe_fragment_connect_title);
    assertEquals(setup.getString(R.string.oobe_connect_searching_title), title.getText().toString());

    StandInCamera.install("Stand-in");
    MainLooper.run(6);
    ListView cameras = (ListView) screen(setup).findViewById(R.id.oobe_fragment_connect_device_list);
    assertEquals(View.VISIBLE, cameras.getVisibility());
    shadowOf(cameras).populateItems();
    assertEquals("Stand-in", ((TextView) cameras.getChildAt(0)).getText().toString());

    shadowOf(cameras).performItemClick(0);
    MainLooper.run(1);
    screen(setup).findViewById(R.id.oobe_fragment_button).performClick(); // connect
    MainLooper.run(2);
    screen(setup).findViewById(R.id.oobe_fragment_button).performClick(); // email opt-in
    MainLooper.run(1);
    screen(setup).findViewById(R.id.action_button).performClick(); // finished: done
    assertEquals(HomeActivity.class.getName(),
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
  }
}
