package com.google.android.apps.cerebra.links.settings.devices;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.android.apps.cerebra.links.shared.base.CommonActivity;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.ActivityAction;
import unnamed.BooleanConfig;
import unnamed.CameraSettingsStore;
import unnamed.CameraState3;
import unnamed.CameraStateWrapper;
import unnamed.ComponentInterface;
import unnamed.ConnectionState;
import unnamed.ImageLoadStarter;
import unnamed.KeepDeleteClickListener;
import unnamed.LoadCameraRunnable;
import unnamed.RemoveCameraCallback;
import unnamed.SystemState;
import com.google.common.eventbus.Subscribe;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

/** {@code Activity} that lets the user choose to delete camera content on disconnect or not. */
public class KeepDeleteContentActivity extends CommonActivity {

  /** Glide setup to load moments. */
  @Inject public ImageLoadStarter glide;

  /** Camera whose content choice is being made. */
  public CameraState3 cameraServiceConnection;

  /** Handles moments on device. */
  @Inject public MomentSource momentSource;

  /** {@link CameraSettingsStore} to save the camera keep or delete setting. */
  @Inject public CameraSettingsStore cameraServiceClient;

  @Inject @Named("enableKeepContent") public BooleanConfig enableKeepContent;

  /** Keep {@code CameraContent} option. */
  public RadioButton keepContentRadio;

  /** Delete {@code CameraContent} on disconnect. */
  private RadioButton deleteContentRadio;

  /** Bool of if we should delete content on disconnect. */
  public boolean deleteOnDisconnect = false;

  /** Tells us if we are waiting for a response from the camera. */
  public boolean requestInFlight = false;

  /** Handles changes to camera state, including disconnect and de-authorizations. */
  @Subscribe
  public void onCameraChanged(CameraStateWrapper cameraState) {
    // Only updates for the camera this screen was opened for matter; until that camera is loaded
    // the field is null and every update is ignored.
    if (cameraServiceConnection != null
        && cameraServiceConnection
            .deviceAddress()
            .equals(cameraState.getState().deviceAddress())) {
      // Keep the latest state so later calls, such as applyKeepOrDelete, use the current device
      // address.
      cameraServiceConnection = cameraState.getState();
      // While a delete request is pending, camera updates neither close the screen nor refresh the
      // labels.
      if (!requestInFlight) {
        // No keep or delete setting has been stored for this camera yet.
        if (cameraServiceClient.getStringValue(cameraServiceConnection.deviceAddress()) == null) {
          // When deleteOnDisconnect is set, the delete choice is applied without waiting for the
          // user.
          if (deleteOnDisconnect) {
            applyKeepOrDelete(false);
            return;
          }
          // Without the keep-content option there is nothing to choose, so the screen closes with
          // the same result as a disconnect.
          if (!enableKeepContent.isEnabled()) {
            finishWithResult(5);
            return;
          }
        }
        boolean isDisconnected =
            cameraServiceConnection.connectionState() != ConnectionState.CONNECTED;
        // Result 5 means not connected or not the active connection, and 6 means capturing. An
        // UNKNOWN system state leaves the screen unchanged.
        if (isDisconnected || !cameraServiceConnection.isActiveConnection()) {
          finishWithResult(5); // Can't confirm, is disconnected.
        } else if (cameraServiceConnection.systemState() == SystemState.CAPTURE) {
          finishWithResult(6); // Can't confirm while capturing.
        } else if (cameraServiceConnection.systemState() != SystemState.UNKNOWN) {
          updateLabels();
        }
      }
    }
  }

  @Override
  public boolean onMenuItemSelected(int featureId, MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return false;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_camera_rm_prompt_garbage_bin);
    setToolbar((Toolbar) findViewById(R.id.toolbar));
    delegate.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    delegate.getSupportActionBar().setHomeButtonEnabled(true);
    delegate.getSupportActionBar().setTitle(R.string.fmt_after_content_collection_title);
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    View submitButton = findViewById(R.id.keep_delete_submit_button);
    submitButton.setOnClickListener(new KeepDeleteClickListener(this));
    deleteContentRadio =
        (RadioButton) findViewById(R.id.activity_camera_rm_prompt_garbage_bin_delete_content);
    keepContentRadio =
        (RadioButton) findViewById(R.id.activity_camera_rm_prompt_garbage_bin_keep_content);
    // Must run after both radio buttons are looked up, because updateLabels sets their text.
    updateLabels();
  }

  @Override
  public void onStart() {
    super.onStart();
    cameraServiceClient.initializeWithCallback(
    		this,
        new LoadCameraRunnable(this));
  }

  @Override
  public void onStop() {
    // Runs before super.onStop(), the reverse of onStart, which registers its callback after
    // super.onStart().
    cameraServiceClient.initialize(this);
    super.onStop();
  }

  @Override
  protected final void injectComponent(ComponentInterface component) {
    ((ActivityAction) component).apply(this);
  }

  /**
   * Updates the labels with the latest camera info.
   */
  public final void updateLabels() {
    // Update title and labels based on count of moments.
    Resources res = getResources();
    // A count of zero uses fixed strings because plurals need a count; with 3 moments, each plural
    // is formatted with 3.
    int momentCount = momentSource.getMomentCount();
    String title =
        momentCount == 0
            ? getString(R.string.camera_rm_back_wording)
            : res.getQuantityString(R.plurals.camera_rm_back_wording_dynamic, momentCount,
                momentCount);
    String deleteOption =
        momentCount == 0
            ? getString(R.string.camera_rm_option1_wording)
            : res.getQuantityString(R.plurals.camera_rm_option1_wording_dynamic,
                momentCount, momentCount);
    String keepOption =
        momentCount == 0
            ? getString(R.string.camera_rm_option2_wording)
            : res.getQuantityString(R.plurals.camera_rm_option2_wording_dynamic,
                momentCount, momentCount);

    TextView titleTV = (TextView) findViewById(R.id.title_text);
    titleTV.setText(title);
    deleteContentRadio.setText(deleteOption);
    keepContentRadio.setText(keepOption);
  }

  /**
   * Helper method to persist the state of underlying camera(s) content decisions keep vs. delete
   * based on user input.
   *
   * @param keepContentOnDevice "keep" vs. "delete" choice made by user
   */
  public final void applyKeepOrDelete(boolean keepContentOnDevice) {
    // Only a delete marks a request as pending. A keep choice still lets camera updates close or
    // relabel the screen.
    if (!keepContentOnDevice) {
      requestInFlight = true;
    }
    Futures.addCallback(
        cameraServiceClient.removeCamera(
            cameraServiceConnection.deviceAddress(), keepContentOnDevice),
        new RemoveCameraCallback(this),
        MoreExecutors.directExecutor());
  }
  
  /** Helper method to finish {@link KeepDeleteContentActivity} with a respective result. */
  public final void finishWithResult(int result) {
    // Callers pass 5 when the camera is disconnected and 6 when it is capturing.
    setResult(result);
    finish();
  }
}
