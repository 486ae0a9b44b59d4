// Host side of tests: moments kept in the app's cache as a transfer keeps them, and home opened from the launcher with the stand-in camera paired.
package host;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.google.android.apps.cerebra.links.app.LinksApplication;
import com.google.android.apps.cerebra.links.camera.CameraService;
import com.google.android.apps.cerebra.links.contentcache.CacheStore;
import com.google.android.apps.cerebra.links.contentcache.CacheStoreInitializer;
import com.google.android.apps.cerebra.links.home.HomeActivity;
import com.google.android.apps.cerebra.links.moment.scheduler.BakeryService;
import com.google.android.apps.cerebra.links.splash.SplashActivity;
import com.google.android.apps.cerebra.links.transfer.TransferService;
import host.camera.StandInCamera;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import unnamed.CacheKey;
import unnamed.CaptureSettings;
import unnamed.ContentType;
import unnamed.Envelope;
import unnamed.Frame;
import unnamed.GeneratedMessageLite;
import unnamed.MomentId;
import unnamed.ProtoBuilder;
import unnamed.Recording;
import unnamed.ScratchFile;
import unnamed.Segments;
import unnamed.Session;

public final class HomeWithMoments {
  private HomeWithMoments() {}

  /** Sets one of the app's flags in its local flag store (the preferences the flags read). */
  public static void flag(String key, boolean value) {
    RuntimeEnvironment.getApplication().getSharedPreferences("links_preferences", 0).edit().putBoolean(key, value).commit();
  }

  /**
   * Keeps a moment of the stand-in camera (device id 0) in the cache with the entries a transfer stores; saveState is
   * its camera-side state (0 none, 1 saved, 2 in the trash).
   */
  public static MomentId store(long sessionId, int saveState) throws Exception {
    CacheStore cache = cache();
    MomentId id = MomentId.create(0L, sessionId, 0);
    ProtoBuilder metadata = ((ProtoBuilder) CaptureSettings.DEFAULT_INSTANCE.newBuilderForType())
        .setCaptureTimeMs(1700000000000L + sessionId).setCaptureDurationMs(3000);
    CaptureSettings settings = (CaptureSettings) metadata.g();
    settings.count = saveState;
    store(cache, CacheKey.forMoment(id, ContentType.MOMENT_METADATA), settings);
    // The camera's description: one record, at the capture time (in microseconds, as the camera writes it).
    Session session = (Session) ((ProtoBuilder) Session.DEFAULT_INSTANCE.newBuilderForType()).g();
    session.timestampMicros = settings.timestampMs * 1000L;
    store(cache, CacheKey.forMoment(id, ContentType.MOMENT_DESCRIPTION),
        ((ProtoBuilder) Recording.DEFAULT_INSTANCE.newBuilderForType()).addSession(session).g());
    store(cache, CacheKey.forMoment(id, ContentType.MEDIA_HEADERS), Segments.DEFAULT_INSTANCE);
    store(cache, CacheKey.forMoment(id, ContentType.TITLE_FRAME), Envelope.DEFAULT_INSTANCE);
    store(cache, CacheKey.forVariant(id, ContentType.STABILIZED_SEGMENT_DATA, ""), Frame.DEFAULT_INSTANCE);
    return id;
  }

  /** The app's moment cache. */
  public static CacheStore cache() {
    LinksApplication app = (LinksApplication) RuntimeEnvironment.getApplication();
    return ((CacheStoreInitializer) app.initializerSet.iterator().next()).cacheStore;
  }

  /** Pairs the stand-in camera through the app, finishes setup, and opens home from the launcher. */
  public static HomeActivity launch(StandInCamera camera) {
    Application app = RuntimeEnvironment.getApplication();
    Services.bindable(CameraService.class, TransferService.class, BakeryService.class);
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    splash.cameraServiceClient.setString(camera.address, camera.name);
    MainLooper.run(10);
    flag("pref_key_oobe_complete", true);
    while (shadowOf(app).getNextStartedActivity() != null) {
      // What the first start opened (setup) is left unopened.
    }
    Robolectric.buildActivity(SplashActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    settle();
    return home;
  }

  /** Lets the app's own threads (the cache, the source) and the main looper run for a while. */
  public static void settle() {
    settle(2);
  }

  /** Lets the app's own threads and the main looper run for the given seconds of the looper's clock. */
  public static void settle(int seconds) {
    for (int i = 0; i < seconds * 10; i++) {
      try {
        Thread.sleep(50);
      } catch (InterruptedException e) {
        throw new IllegalStateException(e);
      }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
  }

  /** Keeps one entry in the app's cache as a transfer stores it (through a scratch file). */
  public static void store(CacheStore cache, CacheKey key, GeneratedMessageLite message) throws Exception {
    ScratchFile file = cache.newScratchFile();
    try {
      file.writeContent(message);
      cache.store(key, file);
    } finally {
      file.release();
    }
  }
}
