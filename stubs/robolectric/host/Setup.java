// Host side of the setup tests: a fresh install's first start from the launcher, through setup's first steps; the
// launcher run, and a phone restart (a new application object over the same files).
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.app.LoadedApk;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.app.LinksApplication;
import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.home.HomeActivity;
import com.google.android.apps.cerebra.links.moment.scheduler.BakeryService;
import com.google.android.apps.cerebra.links.oobe.OobeActivity;
import com.google.android.apps.cerebra.links.splash.SplashActivity;
import com.google.android.apps.cerebra.links.transfer.TransferService;
import host.camera.StandInCamera;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowPausedMessageQueue;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import unnamed.RequestType2;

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
    OobeActivity setup = (OobeActivity) launch();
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

  /** Picks the first camera the connect step lists and connects to it. */
  public static void connect(OobeActivity setup) {
    ListView cameras = (ListView) screen(setup).findViewById(R.id.oobe_fragment_connect_device_list);
    shadowOf(cameras).populateItems();
    shadowOf(cameras).performItemClick(0);
    MainLooper.run(1);
    screen(setup).findViewById(R.id.oobe_fragment_button).performClick(); // connect
    MainLooper.run(2);
  }

  /** The steps after a camera is connected: email opt-in, then done; gives the class name of the screen setup opens. */
  public static String finish(OobeActivity setup) {
    screen(setup).findViewById(R.id.oobe_fragment_button).performClick(); // email opt-in
    MainLooper.run(1);
    screen(setup).findViewById(R.id.action_button).performClick(); // finished: done
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
  }

  /** Runs the launcher, with the services the app binds, and opens the screen it starts. */
  public static Activity launch() {
    Application app = RuntimeEnvironment.getApplication();
    Services.bindable(CameraService.class, TransferService.class, BakeryService.class);
    Robolectric.buildActivity(SplashActivity.class).setup();
    MainLooper.run(1);
    Intent next = shadowOf(app).getNextStartedActivity();
    Class<? extends Activity> type =
        ReflectionHelpers.loadClass(app.getClassLoader(), next.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(type, next).setup().get();
  }

  /**
   * The phone restarts: the app's process ends (its pending work, receivers, screens to open and cached preferences
   * go; the camera's link drops), and a new application object starts over the same files.
   */
  public static void restart(StandInCamera camera) {
    camera.disconnect();
    ((ShadowPausedMessageQueue) Shadow.extract(Looper.getMainLooper().getQueue())).reset();
    shadowOf(RuntimeEnvironment.getApplication()).clearRegisteredReceivers();
    while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
      // Screens the ended process started are not opened.
    }
    Class<?> contextImpl = ReflectionHelpers.loadClass(Application.class.getClassLoader(), "android.app.ContextImpl");
    ReflectionHelpers.setStaticField(contextImpl, "sSharedPrefsCache", null);
    ActivityThread thread = (ActivityThread) RuntimeEnvironment.getActivityThread();
    LoadedApk apk = ReflectionHelpers.getField(RuntimeEnvironment.getApplication().getBaseContext(), "mPackageInfo");
    Application app = new LinksApplication();
    ReflectionHelpers.callInstanceMethod(Application.class, app, "attach", ClassParameter.from(Context.class,
        ReflectionHelpers.callStaticMethod(contextImpl, "createAppContext",
            ClassParameter.from(ActivityThread.class, thread), ClassParameter.from(LoadedApk.class, apk))));
    ReflectionHelpers.setField(apk, "mApplication", app);
    ReflectionHelpers.setField(thread, "mInitialApplication", app);
    RuntimeEnvironment.application = app;
    app.onCreate();
  }

  /**
   * The phone restarts and the launcher runs: home opens and the camera connects with the key the app kept; gives the
   * requests the app sent the camera meanwhile.
   */
  public static List<RequestType2> restartToHome(StandInCamera camera) {
    int sent = camera.requests().size();
    restart(camera);
    assertEquals(HomeActivity.class, launch().getClass());
    MainLooper.run(3);
    assertTrue(camera.isSecure());
    return camera.requestTypes().subList(sent, camera.requests().size());
  }
}
