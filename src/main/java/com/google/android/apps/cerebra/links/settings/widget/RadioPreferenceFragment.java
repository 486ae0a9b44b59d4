/*
 * Full-screen list of radio options for one setting, loaded from an XML resource whose root
 * PreferenceScreen key is the setting's key in SettingsStore. onCreate injects dependencies,
 * inflates the resource, collects the RadioPreference children, gives each the shared click
 * listener and checks the one matching the persisted value, falling back to the default.
 * selectPreference keeps a single option checked and saveValue writes a value under the screen
 * key. The host must be a SettingsActivity, and xmlResId must be set before onCreate.
 */
package com.google.android.apps.cerebra.links.settings.widget;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.widget.ListView;

import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.settings.SettingsActivity;
import com.google.android.apps.cerebra.links.shared.base.CommonActivity;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.AutoSaveGate;
import unnamed.MomentRequests;
import unnamed.RadioPreferenceClickListener;
import unnamed.RadioPreferenceFragmentComponent;
import unnamed.SettingsStore;
import com.google.common.base.Preconditions;

/**
 * Fullscreen multivalue option selection widget using radio buttons.
 */
public class RadioPreferenceFragment extends PreferenceFragment {

  @Inject public SettingsStore settingsManager;

  /**
   * 0 means unset; the caller assigns it before committing, and onCreate restores it from saved
   * state after recreation.
   */
  public int xmlResId = 0;

  /**
   * Taken from the host SettingsActivity in onCreate; this class does not read it itself.
   */
  public AutoSaveGate settingsListener;

  public RadioPreference selectedPreference;

  /**
   * Holds only direct children of the screen, because the loop in onCreate does not descend into
   * nested groups.
   */
  private List<RadioPreference> radioPreferences;

  /**
   * A single listener instance is shared by every radio option.
   */
  private Preference.OnPreferenceClickListener preferenceClickListener =
      new RadioPreferenceClickListener(this);

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Add padding for the toolbar.
    ListView lv = (ListView) getView().findViewById(android.R.id.list);
    lv.setDivider(null);
    // Top padding equal to the toolbar height keeps the first option from sitting under the
    // toolbar; dividers are removed.
    lv.setPadding(0, (int) getResources().getDimension(R.dimen.links_toolbar_height), 0, 0);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    // Get dependencies
    RadioPreferenceFragmentComponent component =
        (RadioPreferenceFragmentComponent) MomentRequests.getComponent(this);
    component.inject(this);

    // Since we're getting replaced by the system, retain your xml resource.
    if (savedInstanceState != null) {
      // After recreation the system builds this fragment with the default constructor, so the
      // field would be 0 without this restore.
      xmlResId = savedInstanceState.getInt("FRAGMENT_XML_RESOURCE_KEY");
    }

    // Fails with IllegalStateException before inflating if no resource was provided.
    Preconditions.checkState(xmlResId != 0, "must set xml resource");
    addPreferencesFromResource(xmlResId);

    // The screen key is required because it is the key for both reading and saving the value.
    Preconditions.checkState(
        getPreferenceScreen().getKey() != null, "Preference fragment key unknown!");

    // Register self as a click listener to all the RadioPreferences and layout the correct selected
    // value.
    PreferenceScreen prefScreen = getPreferenceScreen();
    radioPreferences = new ArrayList<>();
    for (int i = 0; i < prefScreen.getPreferenceCount(); ++i) {
      Preference pref = prefScreen.getPreference(i);
      L.i("links.settings.rpfrag", "Preference(%d): %s", i, pref.toString());
      if (pref instanceof RadioPreference) {
        radioPreferences.add((RadioPreference) pref);
      }
    }
    // For example, a screen with one RadioPreference and one other preference fails here.
    Preconditions.checkState(
        radioPreferences.size() >= 2, "RadioPreferenceFragment must have at least 2 RadioPreferences.");

    // We have at least two RadioPreferences, layout the selected radio button based on persisted
    // settings.
    String persistedValue = settingsManager.readPreference(getPreferenceScreen().getKey());
    String defaultValue = settingsManager.getDefaultValue(getPreferenceScreen().getKey());
    // An empty string counts as unset just like null.
    if (persistedValue == null || persistedValue.isEmpty()) {
      L.i("links.settings.rpfrag",
          "No persisted value set for preference screen (%s),"
          + " using default: %s",
          getPreferenceScreen().getTitle(), defaultValue);
      persistedValue = defaultValue;
    }
    RadioPreference defaultPreference = null;
    // If two options share a value, each match calls selectPreference, so the last one wins;
    // defaultPreference likewise keeps the last match.
    for (RadioPreference radioPreference : radioPreferences) {
      radioPreference.setOnPreferenceClickListener(preferenceClickListener);
      if (radioPreference.value.equals(persistedValue)) {
        selectPreference(radioPreference);
      }
      if (radioPreference.value.equals(defaultValue)) {
        defaultPreference = radioPreference;
      }
    }
    // When neither value matches, selectPreference(null) unchecks every option and leaves
    // selectedPreference null, and checkNotNull then throws; for example, persisted "x" and
    // default "y" when no option has either value.
    if (selectedPreference == null) {
      L.e("links.settings.rpfrag",
          "Can't find persisted value among preferences in preference"
          + " screen (%s) using default: %s",
          getPreferenceScreen().getTitle(), defaultValue);
      selectPreference(defaultPreference);
    }
    Preconditions.checkNotNull(
        selectedPreference,
        "RadioPreferenceFragment.Listener presented persisted value not present among RadioPreferences");

    // Setup AutoSave
    settingsListener = ((SettingsActivity) getActivity()).settingsViewController.autoSaveGate;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saved under the same key that onCreate reads back.
    outState.putInt("FRAGMENT_XML_RESOURCE_KEY", xmlResId);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Show this screen's title.
    ((CommonActivity) getActivity()).delegate.getSupportActionBar().setTitle(getPreferenceScreen().getTitle());
  }

  /**
   * Helper method to maintain radio button exclusivity.
   * @param toChange the preference to check
   */
  public final void selectPreference(RadioPreference toChange) {
    this.selectedPreference = toChange;
    // Walks every option so that only the passed one ends up checked; passing null unchecks all of
    // them.
    for (RadioPreference radioPreference : radioPreferences) {
      if (radioPreference != toChange) {
        radioPreference.setChecked(false);
      } else {
        radioPreference.setChecked(true);
      }
    }
  }

  /**
   * Persist the latest value.
   *
   * @param value "value" of the RadioPreference where "key" is the the PreferenceScreen the parent
   *     PreferenceFragment is registered to
   */
  public final void saveValue(String value) {
    // Writes under the screen key that onCreate reads, so reopening the screen checks the saved
    // option; selectedPreference is not changed here.
    settingsManager.savePreference(getPreferenceScreen().getKey(), value);
  }
}
