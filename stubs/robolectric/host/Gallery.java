// Host side of the gallery's tests: home opened from the launcher with a camera paired and out of reach (Bluetooth off),
// room to save, the media store and a gallery app (moments kept in the cache: HomeWithMoments).
package host;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.camera.devices.DeviceManager;
import com.google.android.apps.cerebra.links.home.HomeActivity;
import com.google.android.apps.cerebra.links.moment.scheduler.BakeryService;
import com.google.android.apps.cerebra.links.splash.SplashActivity;
import com.google.android.apps.cerebra.links.transfer.TransferService;
import host.media.LegacyMediaStore;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import unnamed.CameraServiceBinder;
import unnamed.PairedDevice;

public final class Gallery {
  private Gallery() {}

  /** Opens home from the launcher with a paired camera (out of reach) and room to save, its coach marks dismissed earlier, and waits for the given number of cards. */
  public static HomeActivity openHome(int cards) throws InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    // A phone with room to save (4 GB free in 4 KiB blocks).
    ShadowStatFs.registerStats(app.getDataDir(), 2000000, 1000000, 1000000);
    Robolectric.setupContentProvider(LegacyMediaStore.class, MediaStore.AUTHORITY);
    // The phone's gallery app, which views saved photos and videos.
    ComponentName galleryApp = new ComponentName("com.example.gallery", "com.example.gallery.ViewActivity");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(galleryApp);
    for (String type : new String[] {"image/*", "video/*"}) {
      IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
      try {
        filter.addDataType(type);
      } catch (IntentFilter.MalformedMimeTypeException e) {
        throw new IllegalArgumentException(e);
      }
      filter.addCategory(Intent.CATEGORY_DEFAULT);
      shadowOf(app.getPackageManager()).addIntentFilterForActivity(galleryApp, filter);
    }
    HomeWithMoments.flag("coachmarks_dismissed_1", true);
    HomeWithMoments.flag("coachmarks_dismissed_4", true);
    Intent next = launchPaired();
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    RecyclerView list = (RecyclerView) home.findViewById(R.id.moments_recycler_view);
    // The cache is read on the source's own threads: wait for the cards.
    for (int i = 0; i < 50 && card(list, cards - 1) == null; i++) {
      Thread.sleep(100);
      shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }
    return home;
  }

  /**
   * A camera paired as the pairing flow stores one (DeviceConnectionHandler, savePairedDevices), out of reach (Bluetooth
   * off), setup finished; the launcher runs and its next screen, home, is returned.
   */
  public static Intent launchPaired() {
    Application app = RuntimeEnvironment.getApplication();
    DeviceManager[] devices = new DeviceManager[1];
    Services.bindable(CameraService.class, TransferService.class, BakeryService.class);
    app.bindService(new Intent(app, CameraService.class), new ServiceConnection() {
      @Override public void onServiceConnected(ComponentName name, IBinder binder) {
        devices[0] = ((CameraServiceBinder) binder).service.deviceManager;
      }
      @Override public void onServiceDisconnected(ComponentName name) {}
    }, Context.BIND_AUTO_CREATE);
    shadowOf(android.os.Looper.getMainLooper()).idle();
    PairedDevice camera = devices[0].createDevice("00:11:22:33:44:55", "Camera");
    camera.setPairingKey(new byte[32]);
    camera.isPaired = true;
    devices[0].pairedDevices2.put(camera.deviceAddressText, camera);
    devices[0].savePairedDevices();
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_OFF);
    HomeWithMoments.flag("pref_key_oobe_complete", true);
    Robolectric.buildActivity(SplashActivity.class).setup();
    MainLooper.run(1);
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    return next;
  }

  /** The moment card at the given index among the list's moment cards (coach marks left out). */
  public static android.view.View card(RecyclerView list, int index) {
    for (int i = 0; i < list.getChildCount(); i++) {
      if (list.getChildAt(i).findViewById(R.id.moment_item_description) != null && index-- == 0) {
        return list.getChildAt(i);
      }
    }
    return null;
  }
}
