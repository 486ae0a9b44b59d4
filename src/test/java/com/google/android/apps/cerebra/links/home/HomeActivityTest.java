package com.google.android.apps.cerebra.links.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.camera.devices.DeviceManager;
import com.google.android.apps.cerebra.links.emptystate.EmptyStateView;
import com.google.android.apps.cerebra.links.moment.scheduler.BakeryService;
import com.google.android.apps.cerebra.links.splash.SplashActivity;
import com.google.android.apps.cerebra.links.transfer.TransferService;
import host.Services;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.CameraServiceBinder;
import unnamed.PairedDevice;

/** With a camera paired and setup done, the launcher opens home: Bluetooth off in the app bar, no moments yet. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

  private final DeviceManager[] devices = new DeviceManager[1];

  @Test
  public void pairedCameraOpensHome() {
    Application app = RuntimeEnvironment.getApplication();
    Services.bindable(CameraService.class, TransferService.class, BakeryService.class);
    app.bindService(new Intent(app, CameraService.class), new ServiceConnection() {
      @Override public void onServiceConnected(ComponentName name, IBinder binder) {
        devices[0] = ((CameraServiceBinder) binder).service.deviceManager;
      }
      @Override public void onServiceDisconnected(ComponentName name) {}
    }, Context.BIND_AUTO_CREATE);
    shadowOf(Looper.getMainLooper()).idle();
    // Paired as the pairing flow stores a camera (DeviceConnectionHandler, savePairedDevices); setup finished.
    PairedDevice camera = devices[0].createDevice("00:11:22:33:44:55", "Camera");
    camera.setPairingKey(new byte[32]);
    camera.isPaired = true;
    devices[0].pairedDevices2.put(camera.deviceAddressText, camera);
    devices[0].savePairedDevices();
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_OFF);
    app.getSharedPreferences("links_preferences", 0).edit().putBoolean("pref_key_oobe_complete", true).commit();

    Robolectric.buildActivity(SplashActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // The app bar shows the camera's state (Bluetooth off), the list its empty state.
    TurnOnBluetoothFragment status =
        (TurnOnBluetoothFragment) home.appBarFragment.getChildFragmentManager().findFragmentById(R.id.toolbar_content);
    assertTrue(status.isVisible());
    assertEquals(View.VISIBLE, status.getView().findViewById(R.id.turn_on_bluetooth_button).getVisibility());
    ViewGroup content = (ViewGroup) home.findViewById(R.id.fragment_container).getParent();
    EmptyStateView empty = (EmptyStateView) content.getChildAt(content.indexOfChild(home.findViewById(R.id.fragment_container)) + 1);
    assertEquals(View.VISIBLE, empty.getVisibility());
    assertEquals(home.getString(R.string.home_no_moments_message),
        ((TextView) ((ViewGroup) empty.getChildAt(0)).getChildAt(0)).getText().toString());
  }
}
