/*
 * Shows whether one camera is claimed for multi-user mode and lets the user toggle that claim.
 * Camera state arrives on the event bus in onCameraChanged, which keeps the latest state and, once
 * the camera settings store is ready, calls refreshPairingState to redraw the switch, password,
 * title, status and invite views. onStart attaches the store with a CameraListLoader callback, and
 * onStop calls initialize and closes the connection-lost dialog. refreshPairingState uses the
 * views bound in onPostCreate and the camera stored by onCameraChanged, so it can only run after
 * both.
 */
package com.google.android.apps.cerebra.links.multi;

import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.help.HelpIntentHelper;
import com.google.android.apps.cerebra.links.shared.base.CommonActivity;
import com.google.android.apps.cerebra.links.shared.widget.Switch;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.AutoSaveToggleListener;
import unnamed.BooleanConfig;
import unnamed.CameraState3;
import unnamed.CameraListLoader;
import unnamed.CameraSettingsStore;
import unnamed.CameraStateWrapper;
import unnamed.ComponentInterface;
import unnamed.ConnectionState;
import unnamed.HelpClickListener;
import unnamed.InviteClickListener;
import unnamed.MultiPairingInjector;
import unnamed.NotificationBuilderFactory;
import unnamed.PasswordCopyClickListener;
import unnamed.ResourceHelper;
import unnamed.SettingsStore;
import com.google.common.eventbus.Subscribe;
import javax.inject.Provider;

/** Activity for claiming a camera for multi-user mode. */
public class MultiPairingActivity extends CommonActivity {

  /**
   * Shown when an active connection drops, and dismissed again by refreshPairingState or onStop.
   */
  @Inject public ActiveConnectionLostDialog activeConnectionLostDialog;
  @Inject public CameraSettingsStore        cameraServiceClient;
  @Inject public ClipboardManager           clipboardManager;
  @Inject
  @Named("enableMultiPairingInvite")
  public BooleanConfig enableMultiPairingInvite;
  @Inject public HelpIntentHelper      helpIntentHelper;
  @Inject public NotificationBuilderFactory notificationFactory;
  @Inject public NotificationManager        notificationManager;
  @Inject public PasswordGenerator          passwordGenerator;
  @Inject public ResourceHelper             res;
  @Inject
  @Named("settingsIntent")
  public Provider settingsIntentProvider;
  @Inject public SettingsStore settingsManager;

  /**
   * Latest camera state from the event bus; it stays null until the first CameraStateWrapper
   * arrives.
   */
  public CameraState3 camera;

  private TextView titleView;
  private View     statusView;
  public Switch pairingSwitch;
  public TextView      passwordView;
  private View     inviteView;
  private Snackbar snackbar;

  // Receive camera connection status updates.
  @Subscribe
  public void onCameraChanged(CameraStateWrapper message) {
    // The dialog appears only when the connection goes from active to not active. The first
    // message never shows it because camera is still null then.
    if (camera != null && camera.isActiveConnection() && !message.getState().isActiveConnection()) {
      activeConnectionLostDialog.show(this);
    }
    camera = message.getState();
    // refreshPairingState reads the stored password from this store, so it waits until the store
    // is ready.
    if (cameraServiceClient.isReady()) {
      refreshPairingState();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.multi_pairing_activity);
    setToolbar((Toolbar) findViewById(R.id.toolbar));
    delegate.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    delegate.getSupportActionBar().setHomeButtonEnabled(true);
    delegate.getSupportActionBar().setTitle(R.string.multi_pairing_title);
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    titleView = (TextView) findViewById(R.id.multi_pairing_status_title);
    statusView = findViewById(R.id.multi_pairing_status_text);
    passwordView = (TextView) findViewById(R.id.multi_pairing_password_text);
    View passwordCopy = findViewById(R.id.multi_pairing_password_copy);
    // The copy button and the invite text are only visible when the enableMultiPairingInvite flag
    // is on.
    passwordCopy.setVisibility(enableMultiPairingInvite.get() ? View.VISIBLE : View.GONE);
    passwordCopy.setOnClickListener(new PasswordCopyClickListener(this));
    inviteView = findViewById(R.id.multi_pairing_invite_text);
    inviteView.setVisibility(enableMultiPairingInvite.get() ? View.VISIBLE : View.GONE);
    findViewById(R.id.multi_pairing_invite_button).setOnClickListener(new InviteClickListener(this));
    pairingSwitch = (Switch) findViewById(R.id.multi_pairing_action);
    // The switch stays disabled until refreshPairingState sees a connected camera with an active
    // connection.
    pairingSwitch.setEnabled(false);
    pairingSwitch.setOnCheckedChangeListener(new AutoSaveToggleListener(this));
    findViewById(R.id.multi_pairing_help_button).setOnClickListener(new HelpClickListener(this));
    // The indefinite snackbar is shown or dismissed by refreshPairingState, depending on the
    // connection.
    snackbar = Snackbar.make(findViewById(R.id.coordinator_layout), getString(R.string.multi_not_attached_to_camera), Snackbar.LENGTH_INDEFINITE);
  }

  @Override
  public void onStart() {
    super.onStart();
    cameraServiceClient.initializeWithCallback(this, new CameraListLoader(this));
  }

  @Override
  public void onStop() {
    // Unlike onStart, this passes no callback to the store.
    cameraServiceClient.initialize(this);
    activeConnectionLostDialog.dismiss();
    super.onStop();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean ret;
    // The toolbar's Up arrow behaves the same as the Back key.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      ret = true;
    } else {
      ret = super.onOptionsItemSelected(item);
    }
    return ret;
  }

  @Override
  protected final void injectComponent(ComponentInterface injector) {
    ((MultiPairingInjector) injector).injectMembers(this);
  }

  /**
   * Enables controls only for a connected, active camera. It then derives the rest of the screen
   * from whether a password is stored under the camera's device address.
   */
  public final void refreshPairingState() {
    // Only allow interaction while actively connected to the camera.
    if (camera.connectionState() == ConnectionState.CONNECTED && camera.isActiveConnection()) {
      activeConnectionLostDialog.dismiss();
      pairingSwitch.setEnabled(true);
      snackbar.dismiss();
    } else {
      pairingSwitch.setEnabled(false);
      snackbar.show();
    }

    // A null result means the camera is unclaimed. The switch is then unchecked, the title reads
    // unclaimed, and the status and invite views are hidden.
    String password = cameraServiceClient.getStringValue(camera.deviceAddress());
    boolean connected = password != null;
    pairingSwitch.setCheckedSilently(connected);
    passwordView.setText(password);
    // Spell the password out so that upper-case letters are announced as such.
    String desc = null;
    if (password != null) {
      // The spoken word for an upper-case letter comes from the camera_name_upper string.
      String upper = passwordGenerator.res.getString(R.string.camera_name_upper);
      List<String> tokens = new ArrayList<>();
      // For example, "aB3" gives the tokens "a", "<upper> B" and "3", which join into "a <upper> B
      // 3". The builder capacity adds 2 for the space and the letter.
      for (int i = 0; i < password.length(); i++) {
        char c = password.charAt(i);
        if (Character.isUpperCase(c)) {
          tokens.add(new StringBuilder(String.valueOf(upper).length() + 2).append(upper).append(" ").append(c).toString());
        } else {
          tokens.add(Character.toString(c));
        }
      }
      desc = TextUtils.join(" ", tokens);
    }
    passwordView.setContentDescription(desc);
    titleView.setText(connected ? R.string.multi_pairing_claimed : R.string.multi_pairing_unclaimed);
    statusView.setVisibility(connected ? View.VISIBLE : View.INVISIBLE);
    // The invite text needs both a claimed camera and the enabled flag. If either is missing it is
    // INVISIBLE and still keeps its layout space.
    inviteView.setVisibility(
        !connected || !enableMultiPairingInvite.get() ? View.INVISIBLE : View.VISIBLE);
  }
}
