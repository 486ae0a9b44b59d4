package com.google.android.apps.cerebra.links.camera.firmware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Fragment;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.home.FirmwareUpdateFragment;
import com.google.android.apps.cerebra.links.home.HomeActivity;
import com.google.android.apps.cerebra.links.oobe.OobeActivity;
import com.google.android.apps.cerebra.links.oobe.OobeUpdatingFragment;
import host.HomeWithMoments;
import host.MainLooper;
import host.Setup;
import host.camera.StandInCamera;
import com.google.common.eventbus.Subscribe;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.CameraStateWithError;
import unnamed.FirmwareViewState;
import unnamed.FrameTiming;
import unnamed.OobePagerAdapter;
import unnamed.UpdatingState;
import unnamed.ViewerEvent;

/**
 * Home, or setup, with the stand-in camera on firmware 1.0.0.1, given the files of firmware 1.0.0.2 (a sideload folder).
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest {

  @Rule public final TemporaryFolder folder = new TemporaryFolder();
  private final Application app = RuntimeEnvironment.getApplication();
  private final StandInCamera camera = StandInCamera.install("Stand-in");

  @Test
  public void updateRunsToTheNewVersion() throws Exception {
    camera.firmwareAfterUpdate = new int[] {1, 0, 0, 2};
    HomeActivity home = launchWithPairedCamera();
    FirmwareUpdateFragment screen = firmwareScreen(home);
    camera.reportBattery(80);
    MainLooper.run(1);
    assertEquals(FirmwareViewState.UPDATE_AVAILABLE, screen.viewState);
    // The offer shows on home's app bar: its title and its install button's word.
    assertEquals(home.getString(R.string.update_required_heading), shown(screen, R.id.firmware_update_text_title));
    assertEquals(home.getString(R.string.button_install), shown(screen, R.id.firmware_action_button));

    install(screen);
    // The app asks the camera for its access point; the phone joins it.
    MainLooper.run(2);
    camera.joinAccessPoint();
    for (int i = 0; i < 100 && screen.viewState != FirmwareViewState.SUCCEEDED; i++) {
      step();
    }
    assertTrue(camera.server().requests().contains("GET /lens_version"));
    String upload = new String(camera.server().uploads().get(0), "ISO-8859-1");
    assertTrue(upload.contains("firmware image") && upload.contains("signature"));
    assertEquals(1, camera.server().updatesApplied);
    // The camera came back on the new firmware; the screen said so and home went on.
    assertEquals(FirmwareViewState.SUCCEEDED, screen.viewState);
    assertEquals("FirmwareVersion(1, 0, 0, 2)",
        home.cameraServiceClient.getPairedCamera(camera.address).currentFirmwareVersion().toString());
    assertTrue(!(status(home) instanceof FirmwareUpdateFragment));
  }

  @Test
  public void lowBatteryRefusesTheUpdate() throws Exception {
    HomeActivity home = launchWithPairedCamera();
    FirmwareUpdateFragment screen = firmwareScreen(home);
    camera.reportBattery(80);
    MainLooper.run(1);
    // The battery runs low while the screen offers the update.
    camera.reportBattery(10);
    MainLooper.run(1);
    install(screen);
    MainLooper.run(1);
    assertEquals(FirmwareViewState.LOW_BATTERY, screen.viewState);
    assertTrue(camera.server().requests().isEmpty());
  }

  @Test
  public void currentCameraGetsNoUpdate() throws Exception {
    HomeActivity home = launchWithPairedCamera();
    FirmwareUpdateFragment screen = firmwareScreen(home);
    camera.reportBattery(80);
    MainLooper.run(1);
    // Meanwhile the camera got the new firmware elsewhere: the update reads its version over Wi-Fi, finds it current
    // and ends without upload.
    camera.firmware = new int[] {1, 0, 0, 2};
    List<Exception> failures = new ArrayList<>();
    home.eventBus.register(new Object() {
      @Subscribe
      public void onFailed(CameraStateWithError event) {
        failures.add(event.getError());
      }
    });
    install(screen);
    MainLooper.run(2);
    camera.joinAccessPoint();
    for (int i = 0; i < 50 && home.cameraServiceClient.isBusy(); i++) {
      step();
    }
    assertTrue(!home.cameraServiceClient.isBusy());
    assertEquals(1, failures.size());
    assertTrue(failures.get(0) instanceof FirmwareUpdater.UpdateAlreadyCurrentException);
    assertTrue(camera.server().uploads().isEmpty());
    assertEquals(0, camera.server().updatesApplied);
  }

  @Test
  public void setupUpdatesTheCameraWhileItsSlidesPageThrough() throws Exception {
    camera.firmwareAfterUpdate = new int[] {1, 0, 0, 2};
    giveFirmware();
    camera.server().start();
    OobeActivity setup = Setup.start();
    MainLooper.run(6);
    Setup.connect(setup);
    MainLooper.run(1);
    // The camera's firmware is older than the given one: setup's update step, which updates it over Wi-Fi.
    OobeUpdatingFragment update =
        (OobeUpdatingFragment) setup.getFragmentManager().findFragmentById(R.id.oobe_fragment_container);
    assertEquals(setup.getString(R.string.update_status_updating), update.statusText.getText().toString());
    MainLooper.run(2);
    camera.joinAccessPoint();
    for (int i = 0; i < 100 && update.stateManager.state == UpdatingState.UPDATING; i++) {
      step();
    }
    assertEquals(UpdatingState.UPDATE_COMPLETE, update.stateManager.state);
    assertEquals(1, camera.server().uploads().size());
    assertEquals(1, camera.server().updatesApplied);
    // Each slide shows its animation (one shape) and its texts; Done pages on, and after the last setup goes on.
    Set<String> titles = new HashSet<>();
    for (int page = 0; page < OobePagerAdapter.getSlideCount(); page++) {
      assertEquals(page, update.stateManager.pager.getCurrentItem());
      View slide = update.getChildFragmentManager()
          .findFragmentByTag("android:switcher:" + R.id.oobe_update_pager + ":" + page).getView();
      assertTrue(slide.isShown());
      LottieAnimationView animation = (LottieAnimationView) slide.findViewById(R.id.oobe_slide_animation);
      assertEquals(1, animation.getComposition().getLayers().size());
      titles.add(((TextView) slide.findViewById(R.id.oobe_slide_title)).getText().toString());
      assertTrue(((TextView) slide.findViewById(R.id.oobe_slide_description)).length() > 0);
      update.getView().findViewById(R.id.oobe_fragment_button).performClick(); // done
      MainLooper.run(1);
    }
    assertEquals(OobePagerAdapter.getSlideCount(), titles.size());
    assertEquals(HomeActivity.class.getName(), Setup.finish(setup));
  }

  private static void install(FirmwareUpdateFragment screen) {
    ((android.view.ViewGroup) screen.getView().findViewById(R.id.firmware_update_fragment_container)).getChildAt(0)
        .findViewById(R.id.firmware_action_button).performClick();
  }

  /** The text of a view of the offer that lies on screen, not under the app bar's scrim. */
  private static String shown(FirmwareUpdateFragment screen, int id) {
    View view = screen.getView().findViewById(id);
    View bar = screen.getActivity().findViewById(R.id.toolbar_content);
    ViewGroup appBar = (ViewGroup) bar.getParent();
    assertTrue(view.getGlobalVisibleRect(new Rect())
        && appBar.indexOfChild(appBar.findViewById(R.id.appbar_scrim)) < appBar.indexOfChild(bar));
    return ((TextView) view).getText().toString();
  }

  private FirmwareUpdateFragment firmwareScreen(HomeActivity home) {
    Fragment status = status(home);
    assertTrue(status instanceof FirmwareUpdateFragment);
    return (FirmwareUpdateFragment) status;
  }

  /** The firmware files a run is given: manifest (version 1.0.0.2), image and signature. */
  private void giveFirmware() throws Exception {
    FrameTiming version = (FrameTiming) FrameTiming.DEFAULT_INSTANCE.newBuilderForType().build();
    version.startTime = 1;
    version.presentTime = 2;
    ViewerEvent manifest = (ViewerEvent) ViewerEvent.DEFAULT_INSTANCE.newBuilderForType().build();
    manifest.timing = version;
    File dir = folder.getRoot();
    Files.write(new File(dir, "lens_main_update_package_dvt.manifest").toPath(), manifest.toByteArray());
    Files.write(new File(dir, "lens_main_update_package_dvt.tar").toPath(), "firmware image".getBytes());
    Files.write(new File(dir, "lens_main_update_package_dvt.signature").toPath(), "signature".getBytes());
    app.getSharedPreferences("links_preferences", 0).edit().putString("settings_config", dir.getPath() + "/").commit();
  }

  private HomeActivity launchWithPairedCamera() throws Exception {
    giveFirmware();
    camera.server().start();
    // Paired as setup pairs a camera, then home from the launcher.
    HomeActivity home = HomeWithMoments.launch(camera);
    MainLooper.run(1);
    return home;
  }

  private static Fragment status(HomeActivity home) {
    return home.appBarFragment.getChildFragmentManager().findFragmentById(R.id.toolbar_content);
  }

  /** The update's requests run on the app's own threads: a little real time, then the main looper's. */
  private static void step() throws InterruptedException {
    Thread.sleep(100);
    MainLooper.run(1);
  }
}
