/*
 * Runs camera onboarding as a series of fragments in a single container. onCreate builds an
 * immutable map from OobeScreen to a fragment, wires each fragment to a listener object holding
 * this activity, and shows SPLASH. It then registers OobeStateManager with the lifecycle, gives it
 * an OobeScreenNavigator as its state listener and attaches the location notifier. onStart and
 * showStep write the onboarding-complete preference, and onBackPressed picks its action from the
 * state manager's current state and camera client.
 */
package com.google.android.apps.cerebra.links.oobe;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.feedback.FeedbackIntentHelper;
import com.google.android.apps.cerebra.links.help.HelpIntentHelper;
import com.google.android.apps.cerebra.links.shared.base.CommonActivity;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.ActivityAdvancer;
import unnamed.ActivityAdvancerAlt;
import unnamed.ActivityInjector;
import unnamed.ActivityVisibilityController;
import unnamed.BooleanConfig;
import unnamed.ConnectStateNavigator;
import unnamed.Constants;
import android.support.v7.widget.PopupMenu;
import unnamed.EmailOptInNavigator;
import unnamed.ErrorActivityAdvancer;
import unnamed.FaceImportNavigator;
import unnamed.FirstRunFragment;
import com.google.common.collect.ImmutableMap;
import unnamed.HatsEligibilityChecker;
import unnamed.OobeMenuItemListener;
import unnamed.OobeNavigator;
import unnamed.OobeNavigator2;
import unnamed.OobeScreen;
import unnamed.OobeScreenNavigator;
import unnamed.OobeStateResetter;
import unnamed.PairingClickListener;
import unnamed.RestartOnboardingListener;
import unnamed.TermsAcceptor;
import unnamed.ComponentInterface;
import javax.inject.Provider;

/**
 * Initialization and overall flow controller for Camera onboarding.
 */
public class OobeActivity extends CommonActivity {
  @Inject @Named("enableFamiliarFaceImport") public BooleanConfig           enableFamiliarFaceImport;
  @Inject @Named("enableGfeedback") public BooleanConfig           enableGfeedback;
  @Inject @Named("enableProductionLineTestMode") public BooleanConfig           enableProductionLineTestMode;
  @Inject public FeedbackIntentHelper feedbackIntentHelper;
  @Inject public HelpIntentHelper     helpIntentHelper;
  @Inject public HatsEligibilityChecker gmsCoreUtil;
  @Inject @Named("homeIntent") public Provider  homeIntent;

  @Inject public SharedPreferences sharedPreferences;
  @Inject public OobeStateManager  stateManager;

  /**
   * Built once in onCreate; showStep looks the next fragment up here by step.
   */
  private ImmutableMap fragments;
  public View            gfeedbackView;
  // The bar above the steps (help menu); ActivityVisibilityController hides it while the update pages show, which
  // have their own help button.
  public View            contentView;

  @Override
  protected final void injectComponent(ComponentInterface injector) {
    ((ActivityInjector) injector).injectActivity(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.oobe_activity);
    contentView = findViewById(R.id.oobe_activity_bar);

    gfeedbackView = findViewById(R.id.oobe_gfeedback);
    // INVISIBLE rather than GONE, so the help button keeps its space when feedback is disabled.
    gfeedbackView.setVisibility(enableGfeedback.get() ? View.VISIBLE : View.INVISIBLE);
    PopupMenu helpMenu = new PopupMenu(this, gfeedbackView);
    helpMenu.getMenuInflater().inflate(R.menu.oobe_gfeedback_popup, helpMenu.getMenu());
    helpMenu.setOnMenuItemClickListener(new OobeMenuItemListener(this));
    // The click listener gets the popup menu so that tapping the button can open it.
    gfeedbackView.setOnClickListener(new PairingClickListener(this, helpMenu));

    if (enableProductionLineTestMode.get()) {
      findViewById(R.id.oobe_cell_network).setVisibility(View.VISIBLE);
    }

    // Build fragments from the content of this object for the different oobe steps.
    ImmutableMap.Builder builder = ImmutableMap.builder();
    OobeSplashFragment splashFragment = new OobeSplashFragment();
    splashFragment.listener = new ActivityAdvancerAlt(this);
    builder.put(OobeScreen.SPLASH, splashFragment);
    OobeTermsFragment termsFragment = new OobeTermsFragment();
    termsFragment.listener = new TermsAcceptor(this);
    builder.put(OobeScreen.TERMS, termsFragment);
    OobePermissionFragment permissionFragment = new OobePermissionFragment();
    permissionFragment.permissionController = new ActivityAdvancer(this);
    // One instance serves both permission steps. Moving between PERMISSION_PENDING and PERMISSION
    // therefore matches the current fragment in showStep, and no replace happens.
    builder.put(OobeScreen.PERMISSION_PENDING, permissionFragment);
    builder.put(OobeScreen.PERMISSION, permissionFragment);
    OobeBluetoothErrorFragment bluetoothErrorFragment = new OobeBluetoothErrorFragment();
    bluetoothErrorFragment.listener = new OobeStateResetter(this);
    builder.put(OobeScreen.BLUETOOTH_ERROR, bluetoothErrorFragment);
    OobeWifiErrorFragment wifiErrorFragment = new OobeWifiErrorFragment();
    wifiErrorFragment.stateListener = new ErrorActivityAdvancer(this);
    builder.put(OobeScreen.WIFI_ERROR, wifiErrorFragment);
    OobeConnectFragment connectFragment = new OobeConnectFragment();
    connectFragment.successHandler = new ConnectStateNavigator(this);
    builder.put(OobeScreen.CONNECT, connectFragment);
    OobeUpdatingFragment updatingFragment = new OobeUpdatingFragment();
    updatingFragment.dataSource = new ActivityVisibilityController(this);
    builder.put(OobeScreen.UPDATE, updatingFragment);
    FirstRunFragment resetFragment = new FirstRunFragment();
    resetFragment.navigator = new OobeNavigator2(this);
    builder.put(OobeScreen.RESET, resetFragment);

    // FACE_IMPORT gets a fragment only when the flag is on. Otherwise emailOptInRequested is set
    // at once instead.
    if (enableFamiliarFaceImport.get()) {
      OobeFaceImportFragment faceImportFragment = new OobeFaceImportFragment();
      faceImportFragment.faceImporter = new FaceImportNavigator(this);
      builder.put(OobeScreen.FACE_IMPORT, faceImportFragment);
    } else {
      stateManager.emailOptInRequested = true;
    }
    OobeEmailOptInFragment emailFragment = new OobeEmailOptInFragment();
    emailFragment.optInListener = new EmailOptInNavigator(this);
    builder.put(OobeScreen.EMAIL_OPTIN, emailFragment);

    OobeFinishedFragment finishedFragment = new OobeFinishedFragment();
    finishedFragment.listener = new OobeNavigator(this);
    builder.put(OobeScreen.FINISH, finishedFragment);
    // ImmutableMap.Builder rejects duplicate keys on build(), so each OobeScreen is put only once
    // above.
    fragments = builder.build();
    // SPLASH is shown before the state manager is registered, so the container is never empty.
    showStep(OobeScreen.SPLASH);

    OobeStateManager stateManager = this.stateManager;
    OobeScreenNavigator screenNavigator = new OobeScreenNavigator(this);
    // The state manager is registered with the lifecycle before it gets its listener and location
    // notifier.
    lifecycle.register(stateManager);
    stateManager.stateListener = screenNavigator;
    stateManager.locationStatusNotifier.attach(this);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Onboarding counts as incomplete whenever the activity starts, unless the FINISH step has
    // already been reached.
    sharedPreferences.edit()
        .putBoolean("pref_key_oobe_complete", stateManager.state == OobeScreen.FINISH)
        .apply();
  }

  // Back either exits to home, leaves the activity, asks to restart onboarding or is ignored.
  @Override
  public void onBackPressed() {
    OobeStateManager stateManager = this.stateManager;
    int backAction;
    // Back is ignored while the camera client is enabled or the UPDATE step shows. Otherwise
    // FINISH launches home, SPLASH falls through to the default, and any other step asks first.
    // For example, on TERMS with the client disabled, a dialog appears whose positive button runs
    // RestartOnboardingListener.
    if (!stateManager.cameraServiceClient.isEnabled() && stateManager.state != OobeScreen.UPDATE) {
      if (stateManager.state == OobeScreen.FINISH) {
        backAction = Constants.BACK_ACTION_EXIT;
      } else if (stateManager.state == OobeScreen.SPLASH) {
        backAction = Constants.BACK_ACTION_DEFAULT;
      } else {
        backAction = Constants.BACK_ACTION_CONFIRM_RESTART;
      }
    } else {
      backAction = Constants.BACK_ACTION_IGNORE;
    }

    if (backAction == Constants.BACK_ACTION_EXIT) {
      launchHome();
    } else if (backAction == Constants.BACK_ACTION_DEFAULT) {
      super.onBackPressed();
    } else if (backAction == Constants.BACK_ACTION_CONFIRM_RESTART) {
      // Cancel just closes the dialog and leaves onboarding where it is.
      new AlertDialog.Builder(this, R.style.LinksDialog)
          .setTitle(R.string.restart_onboarding_title)
          .setMessage(R.string.restart_onboarding_message)
          .setPositiveButton(R.string.restart_onboarding_positive, new RestartOnboardingListener(this))
          .setNegativeButton(android.R.string.cancel, null)
          .create()
          .show();
    }
  }

  /**
   * Replaces the container's fragment only when the mapped one differs from the current one.
   * commitAllowingStateLoss lets the switch happen even after the activity's state has been saved,
   * at the risk of losing it on restore.
   */
  public final void showStep(OobeScreen step) {
    Fragment current = getFragmentManager().findFragmentById(R.id.oobe_fragment_container);
    Fragment next = (Fragment) fragments.get(step);
    if (!next.equals(current)) {
      getFragmentManager()
          .beginTransaction()
          .replace(R.id.oobe_fragment_container, next)
          .commitAllowingStateLoss();
    }
    // Reaching FINISH records completion, and onStart() clears it again unless FINISH was reached.
    if (step == OobeScreen.FINISH) {
      sharedPreferences.edit()
          .putBoolean("pref_key_oobe_complete", true)
          .apply();
    }
  }

  public final void launchHome() {
    // finish() removes onboarding after home starts, so Back from home does not return to it.
    startActivity((Intent) homeIntent.get());
    finish();
  }
}
