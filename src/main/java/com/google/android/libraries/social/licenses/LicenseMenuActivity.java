/*
 * Hosts a LicenseListFragment, optionally given a bundle of plugin license paths, and opens
 * LicenseActivity for each license passed to showLicense through LicenseListener. Up in the action
 * bar finishes the activity.
 */
package com.google.android.libraries.social.licenses;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import android.support.v7.app.AppCompatActivity;
import android.support.v4.app.FragmentManager;
import unnamed.License;
import unnamed.LicenseListFragment;
import unnamed.LicenseListener;

/**
 * Presents a list of licences particular to the application. Can receive a Bundle of additional
 * licenses in an extra named "pluginLicensePaths".
 */
public final class LicenseMenuActivity extends AppCompatActivity implements LicenseListener {

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2130968680);

    // The action bar may be absent, so Up is enabled only when one exists.
    if (getDelegate().getSupportActionBar() != null) {
      getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    FragmentManager mgr = getSupportFragmentManager();
    // On recreation the fragment manager restores the existing list fragment, so a new one is
    // added only when none sits in the container.
    if (!(mgr.findFragmentById(2131624321) instanceof LicenseListFragment)) {
      LicenseListFragment listFragment = new LicenseListFragment();

      if (getIntent().hasExtra("pluginLicensePaths")) {
        listFragment.setArguments(getIntent().getBundleExtra("pluginLicensePaths"));
      }

      mgr.beginTransaction().add(2131624321, listFragment).commit();
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public final void showLicense(License license) {
    // Packs the license as the "license" extra that LicenseActivity.onCreate reads back.
    Intent licenseIntent = new Intent(this, LicenseActivity.class);
    licenseIntent.putExtra("license", license);
    startActivity(licenseIntent);
  }
}
