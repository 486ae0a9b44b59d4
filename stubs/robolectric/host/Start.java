// The start command's host: Robolectric stands in for a device. It starts the app as Android would (the manifest's
// application, then its launcher activity, then each activity that one starts), runs the main looper until the screen
// settles, prints the activity and fragments shown with their visible texts, and writes a screenshot.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import com.google.android.apps.cerebra.links.camera.devices.DeviceManager;
import com.google.android.apps.cerebra.links.moment.scheduler.BakeryService;
import host.camera.StandInCamera;
import java.security.SecureRandom;
import org.robolectric.shadows.ShadowStatFs;
import unnamed.CameraServiceBinder;
import unnamed.PairedDevice;
import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.transfer.TransferService;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

  @Test
  public void start() throws Exception {
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    // The services the app binds on its way in. With -Dcamera=Name, a stand-in camera paired earlier is in reach,
    // holding two new moments.
    Services.bindable(CameraService.class);
    StandInCamera camera = StandInCamera.fromProperty();
    if (camera != null) {
      pairEarlier(camera);
    }
    Services.bindable(TransferService.class, BakeryService.class);
    List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
    Activity activity = launch(launcher.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name));
    for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
      activity = launch(next);
    }
    if (camera != null) {
      // The app asks for the camera's Wi-Fi; the phone joins its access point and the moments come over.
      camera.joinAccessPoint();
      for (int i = 0; i < 30; i++) {
        Thread.sleep(100);
        MainLooper.run(1);
      }
    }
    System.out.println("Activity: " + activity.getClass().getName());
    for (Fragment fragment : activity.getFragmentManager().getFragments()) {
      System.out.println("Fragment: " + fragment.getClass().getName() + (fragment.isVisible() ? "" : " (hidden)"));
    }
    View root = activity.getWindow().getDecorView();
    printTexts(root);
    Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    String file = System.getProperty("screenshot", "target/start.png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: " + file);
  }

  /** The phone and the camera keep one pairing key from an earlier setup, which is finished; the phone has room. */
  private static void pairEarlier(StandInCamera camera) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    camera.server().start();
    camera.addMoment(1700000000000L, 1, 3000L, new byte[0], new byte[0], new byte[0]);
    camera.addMoment(1700000060000L, 2, 3000L, new byte[0], new byte[0], new byte[0]);
    ShadowStatFs.registerStats(app.getDataDir(), 1 << 20, 1 << 20, 1 << 20);
    DeviceManager[] devices = new DeviceManager[1];
    app.bindService(new Intent(app, CameraService.class), new ServiceConnection() {
      @Override public void onServiceConnected(ComponentName name, IBinder binder) {
        devices[0] = ((CameraServiceBinder) binder).service.deviceManager;
      }
      @Override public void onServiceDisconnected(ComponentName name) {}
    }, Context.BIND_AUTO_CREATE);
    shadowOf(Looper.getMainLooper()).idle();
    byte[] key = new byte[32];
    new SecureRandom().nextBytes(key);
    camera.pairWith(key);
    PairedDevice device = devices[0].createDevice(camera.address, camera.name);
    device.setPairingKey(key);
    device.isPaired = true;
    devices[0].pairedDevices2.put(device.deviceAddressText, device);
    devices[0].savePairedDevices();
    app.getSharedPreferences("links_preferences", 0).edit().putBoolean("pref_key_oobe_complete", true).commit();
  }

  private static Activity launch(Intent intent) throws Exception {
    Class<? extends Activity> type =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(type, intent).setup().get();
    // Frames and delayed work run as the clock moves: a second of it lets the screen settle.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    return activity;
  }

  private static void printTexts(View view) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("Text: " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        printTexts(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
