/*
 * Builds the settings screen from an XML resource, removes entries whose feature flags are off,
 * and routes each entry tap to a dialog, a nested fragment or an activity launch. The injected
 * dependencies are filled in onCreate, so nothing injected is usable before that call. onStart and
 * onStop form a pair: they bind and unbind the moment source and the service client, register and
 * remove the settings listener, and attach and detach the fragment on the activity's controller.
 * updateDeviceState stores the camera status that the remove-camera branch of the click handler
 * reads. Activities started for a result report back through onActivityResult under request codes
 * 2, 3 and 4.
 */
package com.google.android.apps.cerebra.links.settings;

import com.google.android.apps.cerebra.links.R;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.support.design.widget.Snackbar;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceAccountManager;
import com.google.android.apps.cerebra.links.feedback.FeedbackIntentHelper;
import com.google.android.apps.cerebra.links.help.HelpIntentHelper;
import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.android.apps.cerebra.links.multi.ActiveConnectionLostDialog;
import com.google.android.apps.cerebra.links.settings.devices.RemoveCameraDialog;
import com.google.android.apps.cerebra.links.settings.widget.BasePreference;
import com.google.android.apps.cerebra.links.settings.widget.FullscreenRadioPreference;
import com.google.android.apps.cerebra.links.shared.base.CommonActivity;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.io.File;
import java.io.FileNotFoundException;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.BakeryController;
import unnamed.BakeryListenerConfig;
import unnamed.BooleanConfig;
import unnamed.Constants;
import unnamed.SettingsCameraStatus;
import unnamed.FeedbackFileUriProvider;
import unnamed.HatsEligibilityChecker;
import unnamed.KeepDeleteDialogFragment;
import unnamed.MomentRequests;
import unnamed.MultiPairingOption;
import unnamed.Primes;
import unnamed.SettingsComponent;
import unnamed.SettingsController;
import unnamed.SettingsFragmentDelegate;
import unnamed.SettingsListener;
import unnamed.SettingsStore;
import javax.inject.Provider;
import com.google.common.base.Preconditions;

public class SettingsFragment extends PreferenceFragment {

  @Inject
  public MomentSource momentSource;
  @Inject
  public BakeryController bakeryServiceClient;
  @Inject
  public SettingsStore settingsManager;
  @Inject
  public HelpIntentHelper helpIntentHelper;
  @Inject
  public FamiliarFaceAccountManager familiarFaceAccountManager;
  @Inject
  public ActiveConnectionLostDialog activeConnectionLostDialog;
  @Inject
  public FeedbackFileUriProvider fileProviderProxy;
  @Inject
  @Named("personalizationDebugIntent")
  public Provider personalizationDebugIntent;
  @Inject
  @Named("multiPairingSettingsIntent")
  public Provider multiPairingSettingsIntent;
  /**
   * If get() returns null, onCreate removes the matching entry from the diagnostics category, so
   * the tool entry only shows when an intent exists.
   */
  @Inject
  @Named("larpIntent")
  public Provider larpIntent;
  @Inject
  @Named("debugSettingsIntent")
  public Provider debugSettingsIntent;
  @Inject
  @Named("emailSettingsIntent")
  public Provider emailSettingsIntent;
  @Inject
  @Named("familiarFaceSettingsIntent")
  public Provider familiarFaceSettingsIntent;
  /**
   * get() is unboxed through a Boolean cast in onCreate, so it must return a non-null Boolean.
   */
  @Inject
  @Named("retailDemoMode")
  public Provider retailDemoMode;
  @Inject
  @Named("keepDeleteContentIntent")
  public Provider keepDeleteContentIntent;
  @Inject
  @Named("trashIntent")
  public Provider trashIntent;
  @Inject
  @Named("enableKeepContent")
  public BooleanConfig enableKeepContent;
  @Inject
  public HatsEligibilityChecker gmsCoreUtil;
  @Inject
  public FeedbackIntentHelper feedbackIntentHelper;
  @Inject
  @Named("enableDumpLogs")
  public BooleanConfig enableDumpLogs;
  @Inject
  @Named("enableFamiliarFaceImport")
  public BooleanConfig enableFamiliarFaceImport;
  @Inject
  @Named("enableMultiPairing")
  public BooleanConfig enableMultiPairing;
  @Inject
  @Named("enableFastlane")
  public BooleanConfig enableFastlane;
  @Inject
  @Named("enableDebugSettings")
  public BooleanConfig enableDebugSettings;
  @Inject
  @Named("enableStabilizationTypeSetting")
  public BooleanConfig enableStabilizationTypeSetting;
  @Inject
  @Named("enableMomentLevelFeedback")
  public BooleanConfig enableMomentLevelFeedback;
  @Inject
  @Named("enableTrashRecovery")
  public BooleanConfig enableTrashRecovery;
  @Inject
  @Named("enableTimeLapseSetting")
  public BooleanConfig enableTimeLapseSetting;
  @Inject
  public Primes primes;

  /**
   * Latest status passed to updateDeviceState. It is set to null in onStop and read without a null
   * check in the remove-camera branch, so a status must arrive after onStart before that entry is
   * tapped.
   */
  private SettingsCameraStatus deviceState;
  public Preference multiPairingPreference;
  /**
   * Kept referenced even while detached from the screen so updateDeviceState can add the same
   * instance back.
   */
  private BasePreference removeCameraPreference;
  /**
   * Set only by showRemoveSuccessSnackbar and not cleared in this class; once true, the
   * remove-camera tap always takes the dialog path.
   */
  private boolean removalPending;

  private final SettingsFragmentDelegate removeCameraListener = new SettingsFragmentDelegate(this);
  private final SettingsListener settingsChangeListener = new SettingsSummaryListener(this);

  private Preference fastlanePreference;
  private BasePreference timeLapsePreference;
  private BasePreference trashPreference;
  private Preference familiarFacePreference;
  /**
   * Their keys double as back-stack names that setPreferencesEnabled pops when disabling.
   */
  public FullscreenRadioPreference fullscreenPreference1;
  public FullscreenRadioPreference fullscreenPreference2;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before any findPreference call below, which would otherwise find nothing.
    addPreferencesFromResource(R.xml.settings);

    // Injection happens here, after inflation and before the flag checks below, because the flags
    // are injected fields.
    SettingsComponent settingsComponent = (SettingsComponent) MomentRequests.getComponent(this);
    settingsComponent.inject(this);

    // set order for each preference in case it wasn't automatically set
    PreferenceScreen preferenceScreen = getPreferenceScreen();
    // Orders are the top-level indices taken before any removal, so an entry later re-added by
    // updateDeviceState returns to its original slot.
    for (int i = 0; i < preferenceScreen.getPreferenceCount(); i++) {
      preferenceScreen.getPreference(i).setOrder(i);
    }

    PreferenceCategory debugCategory =
        (PreferenceCategory) findPreference(getString(R.string.settings_category_debug_key));
    // Removed entries stay referenced in their fields, so setPreferencesEnabled can still call
    // setEnabled on them while they are detached.
    if (!enableDebugSettings.isEnabled()) {
      getPreferenceScreen().removePreference(debugCategory);
    }

    fastlanePreference = findPreference(getString(R.string.settings_entry_key_fastpairing));
    if (!enableFastlane.isEnabled()) {
      getPreferenceScreen().removePreference(fastlanePreference);
    }

    Preference stabilizationPreference =
        findPreference(getString(R.string.settings_entry_key_stabilization_type));
    if (!enableStabilizationTypeSetting.isEnabled()) {
      getPreferenceScreen().removePreference(stabilizationPreference);
    }

    PreferenceCategory preferenceCategory =
        (PreferenceCategory) findPreference(getString(R.string.settings_category_diagnostics_key));
    Preference momentFeedbackPreference =
        findPreference(getString(R.string.settings_entry_key_moment_feedback));
    if (!enableMomentLevelFeedback.isEnabled()) {
      // These three entries live inside the diagnostics category, so they are removed from it
      // rather than from the screen.
      preferenceCategory.removePreference(momentFeedbackPreference);
    }

    if (larpIntent.get() == null) {
      preferenceCategory.removePreference(findPreference(getString(R.string.settings_entry_key_larp_tool)));
    }

    Preference dumpLogsPreference = findPreference(getString(R.string.settings_entry_key_dump_logs));
    if (!enableDumpLogs.isEnabled()) {
      preferenceCategory.removePreference(dumpLogsPreference);
    }

    // A cast that fails throws ClassCastException if the XML declares a different type for these
    // keys.
    fullscreenPreference1 = (FullscreenRadioPreference) findPreference(
        getString(R.string.settings_entry_key_fullscreen_1));
    fullscreenPreference2 = (FullscreenRadioPreference) findPreference(
        getString(R.string.settings_entry_key_fullscreen_2));

    familiarFacePreference =
        findPreference(getString(R.string.settings_entry_key_familiar_face));
    if (!enableFamiliarFaceImport.isEnabled()) {
      getPreferenceScreen().removePreference(familiarFacePreference);
    }

    multiPairingPreference =
        findPreference(getString(R.string.settings_entry_key_multi_pairing));
    if (!enableMultiPairing.isEnabled()) {
      getPreferenceScreen().removePreference(multiPairingPreference);
    }

    removeCameraPreference =
        (BasePreference) findPreference(getString(R.string.settings_entry_key_remove_camera));

    trashPreference =
        (BasePreference) findPreference(getString(R.string.settings_entry_key_trash));
    // Either condition alone hides the trash entry: recovery off, or demo mode on.
    if (!enableTrashRecovery.isEnabled() || (Boolean) retailDemoMode.get()) {
      getPreferenceScreen().removePreference(trashPreference);
    }

    timeLapsePreference =
        (BasePreference) findPreference(getString(R.string.settings_entry_key_time_lapse));
    if (!enableTimeLapseSetting.isEnabled()) {
      getPreferenceScreen().removePreference(timeLapsePreference);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    momentSource.start();
    bakeryServiceClient.bind(getActivity(), BakeryListenerConfig.DEFAULT);
    // The listener list is only touched after this main-thread check, here and in onStop.
    SettingsStore.checkMainThread();
    settingsManager.listeners.add(settingsChangeListener);
    // Hands this fragment to the activity's controller; onStop hands it null.
    getSettingsViewController().setFragment(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    ((CommonActivity) getActivity()).delegate.getSupportActionBar().setTitle(
        getPreferenceScreen().getTitle());
  }

  @Override
  public void onStop() {
    // Detaching from the controller comes first, before the sources that feed status are stopped.
    getSettingsViewController().setFragment(null);
    momentSource.stop();
    bakeryServiceClient.unbind(getActivity());
    activeConnectionLostDialog.dismiss();
    // Forgets the last status so the next onStart begins with no previous state, which suppresses
    // the lost-connection check on the first update.
    deviceState = null;
    super.onStop();

    SettingsStore.checkMainThread();
    // Throws IllegalStateException if the listener was not registered, which happens when onStop
    // runs without a matching onStart.
    Preconditions.checkState(
        settingsManager.listeners.remove(settingsChangeListener),
        "Trying to remove non-registered listener");
  }

  /**
   * Callback when activity that was started for result by this fragment (see
   * {@link PreferenceFragment#startActivityForResult(Intent, int, Bundle)}) completes.
   *
   * @param requestCode one of the startActivity*ForResult requestCode
   *      (need not correspond to a request started by this fragment)
   * @param resultCode activity-dependent result code
   * @param data intent containing result data
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request 2 is the keep/delete activity from the remove-camera branch, 3 the familiar-face
    // settings, and 4 the trash activity. Any request and result pair not matched below is
    // ignored.
    if (requestCode == 2) {
      if (resultCode == 3) {
        showRemoveSuccessSnackbar();
      } else if (resultCode == 4) {
        finishFamiliarFaceImport();
      } else if (resultCode == 5) {
        String text = getString(R.string.trash_retrieval_failed_message);
        // 5000 is the display duration in milliseconds.
        Snackbar.make(getView(), text, 5000).show();
      } else if (resultCode == 6) {
        String text = getString(R.string.trash_retrieval_quota_exhausted_message);
        Snackbar.make(getView(), text, 5000).show();
      }
    } else if (requestCode == 3) {
      if (resultCode == 4) {
        activeConnectionLostDialog.show(getActivity());
      }
    } else if (requestCode == 4 && resultCode == 2) {
      activeConnectionLostDialog.show(getActivity());
    }
  }

  // Dispatches a click on a settings entry by its key.
  @Override
  public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
    String key = "Preference: " + preference;

    // Throws IllegalArgumentException for any entry that is not a BasePreference, so every entry
    // in the XML must be one.
    Preconditions.checkArgument(preference instanceof BasePreference, "All preferences must be BasePreference. ");
    BasePreference basePreference = (BasePreference) preference;
    // A disabled entry does nothing and falls through with false.
    if (!basePreference.enabled) {
      return false;
    }

    // Intent to launch (if any), which will be used at the end.
    Intent fragNewUiIntent = null;

    // Keys are compared in order and the first match wins. Branches that call
    // startActivityForResult leave fragNewUiIntent null.
    if (basePreference.getKey().equals(getString(R.string.settings_entry_key_remove_camera))) {
      // The busy check comes first, so a busy camera gets the busy dialog even when exports are
      // also pending.
      if (deviceState.isBusy()) {
        KeepDeleteDialogFragment fragment = new KeepDeleteDialogFragment();
        fragment.mode = Constants.CANNOT_REMOVE_WHILE_BUSY;
        fragment.show(getFragmentManager(), "cannot_remove_camera_dialog");
      } else if (!bakeryServiceClient.getPendingExports().isEmpty()) {
        KeepDeleteDialogFragment fragment = new KeepDeleteDialogFragment();
        fragment.mode = Constants.CANNOT_REMOVE_WITH_PENDING_REQUESTS;
        fragment.show(getFragmentManager(), "cannot_remove_camera_dialog");
      } else {
        // Example: with no removal pending, a paired and connected camera, and enableKeepContent
        // on, the keep/delete activity opens. If the same camera is not connected, the dialog
        // opens instead with disconnected set to false.
        boolean removalSuccessful = !removalPending && deviceState.isPaired();
        boolean removalAttempted = deviceState.isConnected();

        int momentCount = momentSource.getMomentCount();

        if (removalSuccessful && removalAttempted
            && (enableKeepContent.isEnabled()
                || settingsManager.getMultipairing() == MultiPairingOption.ON)) {
          // Its outcome returns to onActivityResult under request code 2.
          startActivityForResult((Intent) keepDeleteContentIntent.get(), 2);
        } else {
          RemoveCameraDialog dialog = new RemoveCameraDialog();
          dialog.listener = removeCameraListener;
          dialog.hasMoments = removalSuccessful;
          dialog.disconnected = removalAttempted;
          dialog.momentCount = momentCount;
          dialog.show(getFragmentManager(), "remove_camera_dialog");
        }
      }
    } else if (basePreference.getKey().equals(getString(R.string.settings_entry_key_familiar_face))) {
      // Request code 3 lets onActivityResult show the lost-connection dialog when the result is 4.
      startActivityForResult((Intent) familiarFaceSettingsIntent.get(), 3);
    } else if (basePreference.getKey().equals(getString(R.string.settings_entry_key_feedback))) {
      fragNewUiIntent = (Intent) emailSettingsIntent.get();
    } else if (basePreference.getKey().equals(getString(R.string.settings_entry_key_multi_pairing))) {
      fragNewUiIntent = (Intent) multiPairingSettingsIntent.get();
    } else if (basePreference.getKey().equals(getString(R.string.settings_entry_key_about_raspberry))) {
      // Bring focus to About screen.
      AboutPreferenceFragment fragment = new AboutPreferenceFragment();
      // Replaces this fragment in the container and records a named back-stack entry, so Back
      // returns to this screen.
      getFragmentManager().beginTransaction()
          .replace(R.id.settings_fragment_container, fragment, "about_pref_screen")
          .addToBackStack("about_pref_screen")
          .commit();
    } else if (basePreference.getKey().equals(getString(R.string.settings_entry_key_help))) {
      fragNewUiIntent = helpIntentHelper.getHelpIntent();
    } else if (basePreference.getKey().equals(getString(R.string.settings_entry_key_fullscreen_feedback))) {
      // When eligibility fails, only the dialog is built and no feedback intent is launched.
      if (!gmsCoreUtil.checkEligibility()) {
        HatsEligibilityChecker.buildDialog(getActivity());
      } else {
        fragNewUiIntent = feedbackIntentHelper.buildIntent().intent;
      }
    } else if (basePreference.getKey().equals(getString(R.string.settings_entry_key_larp_tool))) {
      fragNewUiIntent = (Intent) larpIntent.get();
    } else if (basePreference.getKey().equals(getString(R.string.settings_entry_key_debug))) {
      fragNewUiIntent = (Intent) debugSettingsIntent.get();
    } else if (basePreference.getKey().equals(getString(R.string.settings_entry_key_personalization_debug))) {
      fragNewUiIntent = (Intent) personalizationDebugIntent.get();
    } else if (basePreference.getKey().equals(getString(R.string.settings_entry_key_primes_debug))) {
      Primes.launchDebugActivity(getActivity().getApplicationContext());
    } else if (basePreference.getKey().equals(getString(R.string.settings_entry_key_dump_logs))) {
      // Writes to a fixed file name in the public Documents directory.
      File file =
          new File(
              Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
              "links_log_buffer.txt");
      try {
        L.writeLogBufferSnapshot(file);
        (new Object[1])[0] = file;
      } catch (FileNotFoundException e) {
        L.e(
            "links.settings.frag",
            e,
            "Failed to write log buffer to file: %s",
            file);
        // On a write failure the error is logged and nothing is shared.
        return false;
      }

      // The provider turns the file into a content URI, which the receiving app reads using the
      // read grant below.
      Uri logUri = fileProviderProxy.getUriForFile(file);
      Intent sendIntent = new Intent();
      sendIntent.setAction(Intent.ACTION_SEND);
      sendIntent.putExtra(Intent.EXTRA_STREAM, logUri);
      sendIntent.setType("text/plain");
      // Ensure that receiving app has permission to read the file.
      sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      // The chooser lets the user pick the receiving app.
      startActivity(Intent.createChooser(sendIntent, getString(R.string.dumps_shared_chooser_title)));
    } else if (basePreference.getKey().equals(getString(R.string.settings_entry_key_trash))) {
      startActivityForResult((Intent) trashIntent.get(), 4);
    }

    // This is the single launch point for the branches that only pick an intent; it uses the
    // activity's startActivity, not a fragment request.
    if (fragNewUiIntent != null) {
      getActivity().startActivity(fragNewUiIntent);
    }

    // Every path returns false.
    return false;
  }

  /**
   * Stores the new device state, reports a lost connection and shows or hides the remove-camera
   * entry.
   */
  public final void updateDeviceState(SettingsCameraStatus newDeviceState) {
    // The dialog shows only on a transition: the previous status was connected and the new one is
    // paired but not connected. It never shows when deviceState is null, as after onStop.
    if (deviceState != null
        && newDeviceState.isPaired()
        && deviceState.isConnected()
        && !newDeviceState.isConnected()) {
      activeConnectionLostDialog.show(getActivity());
    }
    deviceState = newDeviceState;

    // Checking by key first avoids adding the entry twice or removing one that is already absent.
    if (!deviceState.isCameraPresent()) {
      if (getPreferenceScreen().findPreference(getString(R.string.settings_entry_key_remove_camera)) != null) {
        getPreferenceScreen().removePreference(removeCameraPreference);
      }
    } else {
      if (getPreferenceScreen().findPreference(getString(R.string.settings_entry_key_remove_camera)) == null) {
        getPreferenceScreen().addPreference(removeCameraPreference);
      }
    }
  }

  public final void setPreferencesEnabled(boolean enabled) {
    fullscreenPreference1.setEnabled(enabled);
    fullscreenPreference2.setEnabled(enabled);
    familiarFacePreference.setEnabled(enabled);
    trashPreference.setEnabled(enabled);
    timeLapsePreference.setEnabled(enabled);
    // The fast-pairing entry ignores the argument and is enabled only while multipairing is not
    // ON.
    fastlanePreference.setEnabled(settingsManager.getMultipairing() != MultiPairingOption.ON);
    if (!enabled) {
      // When disabling, pops the back stack up to and including the entries named by the two
      // fullscreen keys.
      getFragmentManager().popBackStack(
          getString(R.string.settings_entry_key_fullscreen_1),
          FragmentManager.POP_BACK_STACK_INCLUSIVE);
      getFragmentManager().popBackStack(
          getString(R.string.settings_entry_key_fullscreen_2),
          FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
  }

  public final void finishFamiliarFaceImport() {
    // Clears the account name and resets the stored familiar-face value to its default before the
    // activity closes.
    familiarFaceAccountManager.clearAccountName();
    SettingsStore settingsManager = this.settingsManager;
    String familiarFaceKey =
        settingsManager.resources.getString(R.string.settings_entry_key_familiar_face);
    settingsManager.savePreference(familiarFaceKey, settingsManager.getDefaultValue(familiarFaceKey));
    Intent intent = new Intent();
    Activity activity = getActivity();
    // Result code 1 with an empty intent goes to the host's caller, and the whole settings
    // activity then finishes.
    activity.setResult(1, intent);
    activity.finish();
  }

  /** Records a completed removal and shows a confirmation snackbar. */
  public final void showRemoveSuccessSnackbar() {
    // Marking removal pending keeps later remove-camera taps out of the keep/delete activity path.
    removalPending = true;
    String text = getString(R.string.remove_camera_success_message);
    Snackbar.make(getView(), text, 5000).show();
  }

  private final SettingsController getSettingsViewController() {
    // Requires the host activity to be a SettingsActivity; any other host throws
    // ClassCastException.
    return ((SettingsActivity) getActivity()).settingsViewController;
  }
}
