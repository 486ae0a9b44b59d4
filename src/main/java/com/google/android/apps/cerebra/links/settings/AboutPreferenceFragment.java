/*
 * Shows the About preference screen loaded from XML and routes clicks on two keyed entries. While
 * started, it keeps the summaries in step with the camera settings store. onCreate inflates the
 * preferences before handing the fragment to its component. onStart and onStop pair two store
 * initialize calls, and onResume titles the host action bar. The static updatePreferenceSummary
 * adds, updates or removes a preference depending on whether a summary is present.
 */
package com.google.android.apps.cerebra.links.settings;

import com.google.android.apps.cerebra.links.R;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceGroup;
import android.preference.PreferenceScreen;
import android.widget.ListView;

import com.google.android.apps.cerebra.links.shared.base.CommonActivity;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.libraries.social.licenses.LicenseMenuActivity;

import javax.inject.Inject;

import unnamed.AboutFragmentCallback;
import unnamed.AboutSummaryUpdater;
import unnamed.CameraSettingsStore;
import unnamed.AboutDetailsFragment;
import unnamed.MomentRequests;

/**
 * Manages the content of the "About" PreferenceFragment, including initializing
 * Preference screen entries and handling Preference clicks.
 */
public class AboutPreferenceFragment extends PreferenceFragment {

  @Inject public CameraSettingsStore cameraServiceClient;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    addPreferencesFromResource(R.xml.about_preferences);

    // The component must implement AboutFragmentCallback or this cast throws; it runs after the
    // XML preferences are added, so the fragment already holds its entries.
    AboutFragmentCallback component = (AboutFragmentCallback) MomentRequests.getComponent(this);
    component.onFragmentReady(this);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Removes the dividers between the list items.
    ListView list = (ListView)getView().findViewById(android.R.id.list);
    list.setDivider(null);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Paired with onStop: while started, the store is initialized with an AboutSummaryUpdater
    // wrapping this fragment, and onStop re-initializes it without that callback.
    cameraServiceClient.initializeWithCallback(getContext(), new AboutSummaryUpdater(this));
  }

  @Override
  public void onResume() {
    super.onResume();
    // Assumes the host is a CommonActivity, such as SettingsActivity, whose delegate has a support
    // action bar; the title comes from the screen loaded in onCreate.
    CommonActivity activity = (CommonActivity)getActivity();
    activity.delegate.getSupportActionBar().setTitle(getPreferenceScreen().getTitle());
  }

  @Override
  public void onStop() {
    cameraServiceClient.initialize(getContext());
    super.onStop();
  }

  @Override
  public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
    // Debug message for the clicked preference; it is built but not logged.
    new StringBuilder(12 + String.valueOf(preference).length()).append("Preference: ").append(
        preference);
    if (preference.getKey().equals(getString(R.string.about_open_source_licenses_key))) {
      startActivity(new Intent(getActivity(), LicenseMenuActivity.class));
    } else if (preference.getKey().equals(getString(R.string.pref_key_about_version))) {
      AboutDetailsFragment fragment = new AboutDetailsFragment();
      // Replaces the About screen in the same container SettingsActivity fills, and puts the
      // change on the back stack so Back returns here.
      getFragmentManager()
          .beginTransaction()
          .replace(R.id.settings_fragment_container, fragment, "about_pref_screen")
          .addToBackStack("about_pref_screen")
          .commit();
    }

    // Returns false whether or not a key matched, so the click is never reported as consumed.
    return false;
  }

  public final String getAppVersion() {
    String versionName = "";

    try {
      versionName =
          getContext()
              .getPackageManager()
              .getPackageInfo(getContext().getPackageName(), /* flags= */ 0)
              .versionName;
    } catch (PackageManager.NameNotFoundException e) {
      L.e("links.settings.user", "Could not retrieve app version.");
    }

    return versionName;
  }

  /** Updates the summary and visibility of the given Preference, based on the provided summary. */
  public static void updatePreferenceSummary(
      PreferenceGroup preferenceGroup, Preference preference, String summary) {
    if (preference != null) {
      Preference existingPref = preferenceGroup.findPreference(preference.getKey());
      // A null or empty summary takes the else branch: for example, summary "" removes a
      // preference already in the group and does nothing if it is absent.
      if (summary != null && !summary.equals("")) {
        preference.setSummary(summary);
        // Presence is checked by key, so a preference already in the group only gets its summary
        // updated and is never added twice.
        if (existingPref == null) {
          preferenceGroup.addPreference(preference);
        }
      } else {
        // If the new preference does not have a summary, remove it from the preference group if
        // it has already been added.
        if (existingPref != null) {
          preferenceGroup.removePreference(preference);
        }
      }
    }
  }
}
