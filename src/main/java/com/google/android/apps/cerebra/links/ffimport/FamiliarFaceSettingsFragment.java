/*
 * Settings fragment for Familiar People. It shows a switch for the feature, reflects the paired
 * camera's state in the layout, and resets faces on the camera when a compliance update turns the
 * feature off. Camera changes, compliance updates and base-class state updates all end in
 * updateViews. updateViews either closes the activity or sets visibility and texts from the stored
 * setting, the manage-faces flag and the camera's help article. SettingsImportFlow serves as the
 * flow to which the base class forwards account and request results.
 */
package com.google.android.apps.cerebra.links.ffimport;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.compliance.GeofenceChecker;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.cerebra.links.shared.widget.Switch;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsScreen;
import unnamed.BooleanFlag;
import unnamed.CameraChangedEvent;
import unnamed.CompliancePolicyUpdateEvent;
import unnamed.ConnectionState;
import unnamed.FamiliarFaceSettingsComponent;
import unnamed.GeofenceCheckCallback;
import unnamed.HelpArticle;
import unnamed.HelpArticleFormatter;
import unnamed.HelpClickListener;
import unnamed.ComponentInterface;
import unnamed.ResetCallback;
import unnamed.SettingState;
import unnamed.SettingsImportFlow;
import unnamed.SettingsManager;
import unnamed.SwitchChangeListener;
import javax.inject.Provider;
import com.google.common.eventbus.Subscribe;
import com.google.common.util.concurrent.Futures;

/**
 * Shows controls for enabling/disabling Familiar People.
 */
public class FamiliarFaceSettingsFragment extends FamiliarFaceImportFragment {
  private static final String TAG = "links.ffimport.settings";

  @Inject public GeofenceChecker geofenceChecker;
  @Inject public SettingsManager settingsManager;
  @Inject @Named public Provider helpIntentProvider;

  @Inject
  @Named
  public BooleanFlag enableManageFaces;

  private View faceSettingsHeader;
  private View faceSettingsDetails;
  private View manageFacesSection;
  private View manageFacesHint;
  public Switch manageFacesSwitch;
  private TextView helpLabel;
  public Button actionButton;
  public HelpArticle helpArticle;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Assigned in onCreate so that the flow exists before any activity result reaches the base
    // class.
    flow = new SettingsImportFlow(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    return inflater.inflate(2130968642, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Intent helpIntent = (Intent) helpIntentProvider.get();
    helpIntent.putExtra("help_context_string_key", getString(2131820848));
    view.findViewById(R.id.familiar_face_card).setOnClickListener(
        new HelpClickListener(this, helpIntent));
    manageFacesSwitch = (Switch) view.findViewById(R.id.familiar_face_switch);
    // The switch stays disabled until a compliance update arrives or a connected, supported camera
    // enables it.
    manageFacesSwitch.setEnabled(false);
    manageFacesSwitch.setOnCheckedChangeListener(new SwitchChangeListener(this));
    manageFacesSwitch.setCheckedQuietly(settingsManager.getFamiliarFacesSetting() == SettingState.ON);
    faceSettingsHeader = view.findViewById(R.id.face_settings_header);
    faceSettingsDetails = view.findViewById(R.id.face_settings_details);
    manageFacesSection = view.findViewById(R.id.manage_faces_section);
    manageFacesHint = view.findViewById(R.id.manage_faces_hint);
    helpLabel = (TextView) view.findViewById(R.id.familiar_face_help_label);
    actionButton = (Button) view.findViewById(R.id.familiar_face_action_button);
    // The geofence result is delivered on the main executor to a callback that holds this
    // fragment.
    Futures.addCallback(geofenceChecker.check(),
            new GeofenceCheckCallback(this),
            mainExecutor);
    // Runs only after every view field above is found, since updateViews uses all of them.
    updateViews();
  }

  @Subscribe
  public void onCameraChanged(CameraChangedEvent event) {
    camera = event.getCamera();
    updateViews();
  }

  @Subscribe
  public void onCameraCompliancePolicyUpdateEvent(CompliancePolicyUpdateEvent event) {
    // Any compliance update enables the switch, whichever way it decides.
    manageFacesSwitch.setEnabled(true);
    boolean enabled = event.isEnabled();
    // When the feature is turned off, faces on the camera are reset, but only with a bound camera
    // service and a known camera; otherwise the handler just logs.
    if (!enabled) {
      if (!cameraServiceClient.isBound()) {
        L.i(TAG, "Camera service client is not bound, not resetting.");
      } else if (camera == null) {
        L.i(TAG, "No camera paired, not resetting.");
      } else {
        // ResetCallback receives the start time along with the reset future, and runs on the main
        // executor.
        long startTime = System.currentTimeMillis();
        analyticsReporter.logEvent(AnalyticsScreen.familiarFaceSettings,
            AnalyticsEvent.APP_FAMILIAR_FACES_RESET_STARTED, null);
        Futures.addCallback(
                cameraServiceClient.resetFamiliarFaces(camera.getId()),
                new ResetCallback(this, startTime),
                mainExecutor);
      }
    }
    // The setting is saved whether or not a reset ran, and the views are then refreshed from it.
    settingsManager.setFamiliarFacesSetting(enabled ? SettingState.ON : SettingState.OFF);
    updateViews();
  }

  @Override
  protected final void onStateUpdated() {
    // Base-class state updates refresh the views here.
    updateViews();
  }

  public final void updateViews() {
    // With no camera yet nothing changes, so the switch keeps its initial disabled state.
    if (camera != null) {
      // A camera that is no longer connected closes the screen; an unsupported one closes it with
      // result code 4.
      if (camera.getConnectionState() != ConnectionState.CONNECTED) {
        getActivity().finish();
      } else if (!camera.isFamiliarFacesSupported()) {
        getActivity().setResult(4);
        getActivity().finish();
      } else {
        manageFacesSwitch.setEnabled(true);
        // Example: with the setting ON and the flag false, the header and details show but the
        // manage-faces section and hint stay invisible; with the setting OFF all four are hidden.
        // INVISIBLE keeps their space in the layout.
        boolean familiarFacesOn =
            settingsManager.getFamiliarFacesSetting() == SettingState.ON;
        boolean enableFamilyFaceFeatures =
            familiarFacesOn
                && enableManageFaces.get();
        faceSettingsHeader.setVisibility(
            familiarFacesOn ? View.VISIBLE : View.INVISIBLE);
        faceSettingsDetails.setVisibility(
            familiarFacesOn ? View.VISIBLE : View.INVISIBLE);
        manageFacesSection.setVisibility(
            enableFamilyFaceFeatures ? View.VISIBLE : View.INVISIBLE);
        manageFacesHint.setVisibility(
            enableFamilyFaceFeatures ? View.VISIBLE : View.INVISIBLE);

        helpArticle = camera.getHelpArticle();
        // Without a help article, the label is removed from the layout (GONE) and the button gets
        // the default text. With one, the formatted article is put into a string resource and
        // rendered as HTML.
        if (helpArticle == null) {
          helpLabel.setVisibility(View.GONE);
          actionButton.setText(2131820764);
        } else {
          Spanned helpMessage =
                  Html.fromHtml(String.format(
                          getString(2131820783),
                          HelpArticleFormatter.getInstance().format(helpArticle)));
          helpLabel.setText(helpMessage);
          helpLabel.setVisibility(View.VISIBLE);
          actionButton.setText(getString(2131820805));
        }
      }
    }
  }

  /**
   * Injects dependencies from the given component.
   */
  @Override
  protected final void injectComponent(ComponentInterface component) {
    ((FamiliarFaceSettingsComponent) component).inject(this);
  }
}
