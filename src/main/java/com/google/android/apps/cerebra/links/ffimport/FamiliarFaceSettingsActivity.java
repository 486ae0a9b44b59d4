/*
 * Settings screen that sets up a toolbar with an up button and hosts FamiliarFaceSettingsFragment
 * in the activity container.
 */
package com.google.android.apps.cerebra.links.ffimport;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.android.apps.cerebra.links.R;

import com.google.android.apps.cerebra.links.shared.base.CommonActivity;
import unnamed.FamiliarFaceSettingsActivityComponent;
import unnamed.ComponentInterface;

/**
 * Familiar People Import Settings.
 */
public class FamiliarFaceSettingsActivity extends CommonActivity {

  /**
   * Injects dependencies from the given component.
   */
  @Override
  protected final void injectComponent(ComponentInterface component) {
    ((FamiliarFaceSettingsActivityComponent) component).inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2130968641);

    setToolbar((Toolbar) findViewById(R.id.toolbar));
    delegate.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    delegate.getSupportActionBar().setHomeButtonEnabled(true);
    delegate.getSupportActionBar().setTitle(2131820804);

    // Adds the fragment only on first creation; after recreation the fragment manager restores the
    // existing fragment, and replacing it would discard that fragment and its state.
    if (savedInstanceState == null) {
      getFragmentManager()
          .beginTransaction()
          .replace(R.id.activity_container, new FamiliarFaceSettingsFragment())
          .commit();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's home button acts like back, closing this screen.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
