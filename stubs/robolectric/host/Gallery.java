// Host side of the gallery's tests: moments kept from an earlier transfer (cache entries as the transfer stores them),
// and home opened from the launcher with a camera paired and out of reach (Bluetooth off).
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
import android.support.v7.widget.RecyclerView;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.app.LinksApplication;
import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.camera.devices.DeviceManager;
import com.google.android.apps.cerebra.links.contentcache.CacheStore;
import com.google.android.apps.cerebra.links.contentcache.CacheStoreInitializer;
import com.google.android.apps.cerebra.links.home.HomeActivity;
import com.google.android.apps.cerebra.links.moment.scheduler.BakeryService;
import com.google.android.apps.cerebra.links.splash.SplashActivity;
import com.google.android.apps.cerebra.links.transfer.TransferService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import unnamed.CacheKey;
import unnamed.CameraServiceBinder;
import unnamed.CaptureSettings;
import unnamed.ContentType;
import unnamed.Envelope;
import unnamed.Frame;
import unnamed.GeneratedMessageLite;
import unnamed.MomentId;
import unnamed.PairedDevice;
import unnamed.ProtoBuilder;
import unnamed.Recording;
import unnamed.ScratchFile;
import unnamed.Segments;
import unnamed.Session;

public final class Gallery {
  private Gallery() {}

  /** Stores a moment captured at the given time (3 s long) as the transfer does. */
  public static MomentId storeMoment(long captureTimeMs) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    CacheStore cache = ((CacheStoreInitializer) ((LinksApplication) app).initializerSet.iterator().next()).cacheStore;
    MomentId id = MomentId.create(captureTimeMs, 42L, 0);
    Session session = (Session) ((ProtoBuilder) Session.DEFAULT_INSTANCE.newBuilderForType()).g();
    session.timestampMicros = captureTimeMs;
    store(cache, CacheKey.forMoment(id, ContentType.MOMENT_METADATA), ((ProtoBuilder) CaptureSettings.DEFAULT_INSTANCE
        .newBuilderForType()).setCaptureTimeMs(captureTimeMs).setCaptureDurationMs(3000).g());
    store(cache, CacheKey.forMoment(id, ContentType.MOMENT_DESCRIPTION),
        ((ProtoBuilder) Recording.DEFAULT_INSTANCE.newBuilderForType()).addSession(session).g());
    store(cache, CacheKey.forMoment(id, ContentType.MEDIA_HEADERS), Segments.DEFAULT_INSTANCE);
    store(cache, CacheKey.forMoment(id, ContentType.TITLE_FRAME), Envelope.DEFAULT_INSTANCE);
    store(cache, CacheKey.forVariant(id, ContentType.STABILIZED_SEGMENT_DATA, ""), Frame.DEFAULT_INSTANCE);
    return id;
  }

  /** Opens home from the launcher with a paired camera (out of reach) and room to save, its coach marks dismissed earlier, and waits for the given number of cards. */
  public static HomeActivity openHome(int cards) throws InterruptedException {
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
    // A phone with room to save (4 GB free in 4 KiB blocks).
    ShadowStatFs.registerStats(app.getDataDir(), 2000000, 1000000, 1000000);
    LegacyMediaStore.install();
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
    app.getSharedPreferences("links_preferences", 0).edit().putBoolean("pref_key_oobe_complete", true)
        .putBoolean("coachmarks_dismissed_1", true).putBoolean("coachmarks_dismissed_4", true).commit();

    Robolectric.buildActivity(SplashActivity.class).setup();
    MainLooper.run(1);
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    RecyclerView list = (RecyclerView) home.findViewById(R.id.moments_recycler_view);
    // The cache is read on the source's own threads: wait for the cards.
    for (int i = 0; i < 50 && card(list, cards - 1) == null; i++) {
      Thread.sleep(100);
      shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }
    return home;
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

  /** Runs the main looper for the given seconds, letting the app's own threads work between steps. */
  public static void settle(int seconds) throws InterruptedException {
    for (int i = 0; i < seconds * 10; i++) {
      Thread.sleep(20);
      shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }
  }

  private static void store(CacheStore cache, CacheKey key, GeneratedMessageLite message) throws Exception {
    ScratchFile file = cache.newScratchFile();
    try {
      file.writeContent(message);
      cache.store(key, file);
    } finally {
      file.release();
    }
  }
}
