/*
 * Pairs a camera through CameraService's DeviceManager, sets the stored onboarding flag, runs
 * SplashActivity and follows the intent it starts into HomeActivity. The test registers itself on
 * the notifier's Guava EventBus and records each LocationStatus it hears; pausing, turning a
 * provider on and resuming then makes home post a new status, and the last one recorded must
 * report enabled.
 */
package com.google.android.apps.cerebra.links.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.LocationManager;
import android.os.IBinder;
import android.os.Looper;
import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.camera.devices.DeviceManager;
import com.google.android.apps.cerebra.links.home.HomeActivity;
import com.google.android.apps.cerebra.links.moment.scheduler.BakeryService;
import com.google.android.apps.cerebra.links.splash.SplashActivity;
import com.google.android.apps.cerebra.links.transfer.TransferService;
import com.google.common.eventbus.Subscribe;
import host.Services;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.CameraServiceBinder;
import unnamed.LocationStatus;
import unnamed.PairedDevice;

/** Home checks the phone's location setting: off, it asks the system to turn it on; back on, it hears location is enabled. */
@RunWith(RobolectricTestRunner.class)
public class LocationStatusNotifierTest {

  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Statuses in the order the event bus delivered them; only the last is checked.
   */
  private final List<LocationStatus> heard = new ArrayList<>();

  @Test
  public void homeAsksForLocationThenHearsItOn() {
    // Granted before launch, so home's location check runs with the permission held.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    LocationManager locations = app.getSystemService(LocationManager.class);
    // Both providers off, so location reads as off at launch.
    shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    ActivityController<HomeActivity> home = launchWithPairedCamera();
    // Registered after launch, so statuses posted during launch are not recorded.
    home.get().locationStatusNotifier.eventBus.register(this);

    // Off: the system's location settings are asked for, with the request code the answer comes back under.
    assertEquals(2, shadowOf(home.get()).getLastIntentSenderRequest().requestCode);

    // The user turns location on there and comes back.
    home.pause();
    // Changed while paused, so home sees it only when resumed.
    shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    home.resume();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // If nothing was heard, get(-1) throws and the test fails.
    assertTrue(heard.get(heard.size() - 1).isEnabled());
  }

  @Subscribe
  public void onLocationStatus(LocationStatus status) {
    heard.add(status);
  }

  private ActivityController<HomeActivity> launchWithPairedCamera() {
    // An array so the anonymous ServiceConnection can set it.
    DeviceManager[] devices = new DeviceManager[1];
    Services.bindable(CameraService.class, TransferService.class, BakeryService.class);
    app.bindService(new Intent(app, CameraService.class), new ServiceConnection() {
      @Override public void onServiceConnected(ComponentName name, IBinder binder) {
        devices[0] = ((CameraServiceBinder) binder).service.deviceManager;
      }
      @Override public void onServiceDisconnected(ComponentName name) {}
    }, Context.BIND_AUTO_CREATE);
    // onServiceConnected runs only when the looper idles; before this devices[0] is still null.
    shadowOf(Looper.getMainLooper()).idle();
    PairedDevice camera = devices[0].createDevice("00:11:22:33:44:55", "Camera");
    camera.setPairingKey(new byte[32]);
    camera.isPaired = true;
    // Put in the manager's map under its address, then saved, so later reads of paired cameras
    // find it.
    devices[0].pairedDevices2.put(camera.deviceAddressText, camera);
    devices[0].savePairedDevices();
    // Bluetooth off, so the camera stays out of reach.
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_OFF);
    // Stored before the splash runs, so the splash reads it set.
    app.getSharedPreferences("links_preferences", 0).edit().putBoolean("pref_key_oobe_complete", true).commit();
    Robolectric.buildActivity(SplashActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    ActivityController<HomeActivity> home =
        Robolectric.buildActivity(HomeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    return home;
  }
}
