/*
 * Shows the settings screen under a toolbar with an up button, keeping one SettingsFragment across
 * recreation by saving and restoring it under a fixed key. onCreate also registers the injected
 * controller and its camera settings persister with the lifecycle. It hands the controller this
 * activity and attaches the controller's permission helper. Up and Back both end in onBackPressed,
 * which logs that settings closed.
 */
package com.google.android.apps.cerebra.links.settings;

import com.google.android.apps.cerebra.links.R;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.android.apps.cerebra.links.shared.base.CommonActivity;

import javax.inject.Inject;

import unnamed.SettingsActivityComponent;
import unnamed.SettingsStore;
import unnamed.SettingsController;
import unnamed.ComponentInterface;
import com.google.common.base.Preconditions;

/**
 * Hosts the SettingsFragment and its toolbar.
 */
public class SettingsActivity extends CommonActivity {

  @Inject public SettingsController settingsViewController;
  @Inject public SettingsStore settingsManager;

  private SettingsFragment settingsFragment;

  @Override
  protected final void injectComponent(ComponentInterface injector) {
    ((SettingsActivityComponent) injector).inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.settings_activity);

    Toolbar toolbar = (Toolbar) findViewById(R.id.settings_toolbar);
    setToolbar(toolbar);
    delegate.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    delegate.getSupportActionBar().setHomeButtonEnabled(true);

    // Only a fresh start creates the fragment. After recreation, the instance saved by
    // onSaveInstanceState is fetched with the same key, and checkNotNull throws if it is missing.
    if (savedInstanceState == null) {
      settingsFragment = new SettingsFragment();
      getFragmentManager()
          .beginTransaction()
          .replace(R.id.settings_fragment_container, settingsFragment)
          .commit();
    } else {
      settingsFragment =
          (SettingsFragment) getFragmentManager().getFragment(savedInstanceState, "settings_fragment_key");
      Preconditions.checkNotNull(settingsFragment);
    }

    lifecycle.register(settingsViewController);

    // checkNotNull(this) cannot fail here; the controller simply receives this activity before its
    // permission helper is attached.
    settingsViewController.activity = Preconditions.checkNotNull(this);

    settingsViewController.permissionHelper.attach(this);

    lifecycle.register(settingsViewController.cameraSettingsPersister);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    getFragmentManager().putFragment(outState, "settings_fragment_key", settingsFragment);
  }

  @Override
  public boolean onMenuItemSelected(int featureId, MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Up behaves like back, so settingsManager.logSettingsClosed also runs.
      onBackPressed();
      return true;
    }

    return false;
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Logged on every call, after super.onBackPressed, whatever that super call did.
    settingsManager.logSettingsClosed();
  }
}
