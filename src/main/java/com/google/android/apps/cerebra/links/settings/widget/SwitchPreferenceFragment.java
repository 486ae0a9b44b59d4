/*
 * Shows a preference screen loaded from an XML resource that must hold exactly one
 * SwitchPreference, with the switch's checked state taken from the settings store. onCreate
 * injects the store, restores the resource id from saved state, inflates the screen and checks its
 * shape. It then sets the switch by comparing the stored value with the switch's summaryOn and
 * summaryOff strings. onSaveInstanceState writes the id back so a recreated fragment can repeat
 * these steps, and onResume copies the screen title into the action bar of the host, which must be
 * a CommonActivity.
 */
package com.google.android.apps.cerebra.links.settings.widget;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.widget.ListView;

import com.google.android.apps.cerebra.links.shared.base.CommonActivity;
import com.google.android.apps.cerebra.links.shared.log.L;

import javax.inject.Inject;

import unnamed.SettingsStore;
import unnamed.SwitchPreferenceClickListener;
import unnamed.SwitchPreferenceFragmentInjector;
import unnamed.MomentRequests;
import com.google.common.base.Preconditions;

/**
 * A {@link PreferenceFragment} that contains a single SwitchPreference.
 */
public class SwitchPreferenceFragment extends PreferenceFragment {
  /**
   * Bundle key under which xmlResourceId survives fragment recreation.
   */
  private static final String FRAGMENT_XML_RESOURCE_KEY = "FRAGMENT_XML_RESOURCE_KEY";

  @Inject
  public SettingsStore settingsManager;

  private SwitchPreference switchPreference;
  /**
   * On first creation the caller must set this to a nonzero resource id before onCreate runs, or
   * the check in onCreate fails.
   */
  public int xmlResourceId = 0;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // remove the dividers from the settings list
    ListView listView = (ListView) getView().findViewById(android.R.id.list);
    listView.setDivider(null);
    // The top padding comes from a dimension resource, and the left, right and bottom padding are
    // set to zero.
    int containerPadding = (int) getResources().getDimension(2131558830);
    listView.setPadding(0, containerPadding, 0, 0);
  }

  @Override
  public void onCreate(Bundle instance) {
    super.onCreate(instance);
    ((SwitchPreferenceFragmentInjector) MomentRequests.getComponent(this)).inject(this);

    if (instance != null) {
      // A saved id replaces whatever the caller set; if the key is absent, getInt returns 0 and
      // the next check fails.
      xmlResourceId = instance.getInt(FRAGMENT_XML_RESOURCE_KEY);
    }
    Preconditions.checkState(xmlResourceId != 0, "must set xml resource");
    addPreferencesFromResource(xmlResourceId);

    // The screen key is also the settings key used to read the stored value and its default.
    Preconditions.checkState(getPreferenceScreen().getKey() != null, "Preference fragment key unknown!");

    PreferenceScreen preferenceScreen = getPreferenceScreen();
    Preconditions.checkState(preferenceScreen.getPreferenceCount() == 1,
        "SwitchPreferenceFragment must have one and only one SwitchPreference.");

    Preference preference = preferenceScreen.getPreference(0);
    Preconditions.checkState(preference instanceof SwitchPreference,
        "SwitchPreferenceFragment must have one and only one SwitchPreference.");

    switchPreference = (SwitchPreference) preference;
    // clickListener is initialized when the fragment is constructed, so it is already non-null
    // here.
    switchPreference.setOnPreferenceClickListener(clickListener);

    String value = settingsManager.readPreference(getPreferenceScreen().getKey());
    String defaultValue = settingsManager.getDefaultValue(getPreferenceScreen().getKey());
    // An empty stored string counts as unset, so the store's default is used instead.
    if (value == null || value.isEmpty()) {
      L.i("links.settings.spfrag",
          "No persisted value set for preference screen (%s), using default: %s",
          getPreferenceScreen().getTitle(), defaultValue);
      value = defaultValue;
    }

    boolean valueWasSet = true;
    // The stored value is the summary text itself: a value equal to summaryOn checks the switch,
    // one equal to summaryOff unchecks it, and any other value fails the check below.
    if (value.equals(switchPreference.summaryOn)) {
      switchPreference.setChecked(true);
    } else if (value.equals(switchPreference.summaryOff)) {
      switchPreference.setChecked(false);
    } else {
      valueWasSet = false;
    }
    Preconditions.checkState(valueWasSet, "Unrecognized persisted value set to SwitchPreference");
  }

  private final Preference.OnPreferenceClickListener clickListener =
      new SwitchPreferenceClickListener(this);

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt(FRAGMENT_XML_RESOURCE_KEY, xmlResourceId);
  }

  @Override
  public void onResume() {
    super.onResume();
    ((CommonActivity) getActivity()).delegate.getSupportActionBar()
        .setTitle(getPreferenceScreen().getTitle());
  }
}
