/*
 * Hosts the email settings fragment under a toolbar with an up button. On a first launch it
 * creates and adds the fragment. After recreation it looks up the restored instance through the
 * fragment manager, using the key written in onSaveInstanceState. The up button is ignored while
 * the fragment holds a registration task.
 */
package com.google.android.apps.cerebra.links.email;

import com.google.android.apps.cerebra.links.R;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.android.apps.cerebra.links.shared.base.CommonActivity;

import unnamed.ComponentInterface;
import unnamed.EmailSettingsActivityInjector;
import com.google.common.base.Preconditions;

/** Activity that shows email settings. */
public class EmailSettingsActivity extends CommonActivity {
  private EmailSettingsFragment fragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_email_settings);

    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setToolbar(toolbar);

    delegate.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    delegate.getSupportActionBar().setHomeButtonEnabled(true);
    delegate.getSupportActionBar().setTitle(R.string.action_bar_title_email_settings);

    // A null bundle means a first launch. After recreation the fragment manager has already
    // restored the fragment, so only the reference is fetched, and checkNotNull fails at once if
    // nothing was saved under the key.
    if (savedInstanceState == null) {
      fragment = new EmailSettingsFragment();
      getFragmentManager().beginTransaction().replace(R.id.fragment, fragment).commit();
    } else {
      fragment =
          (EmailSettingsFragment)
              getFragmentManager().getFragment(savedInstanceState, EMAIL_SETTINGS_FRAGMENT_KEY);
      Preconditions.checkNotNull(fragment);
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outSavedState) {
    super.onSaveInstanceState(outSavedState);

    getFragmentManager().putFragment(outSavedState, EMAIL_SETTINGS_FRAGMENT_KEY, fragment);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // Returning false leaves the up press unhandled, so the screen stays open while a
        // registration task is set on the fragment.
        if (fragment.registerTask != null) {
          // Registering email, prevent back nav.
          return false;
        }

        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected final void injectComponent(ComponentInterface component) {
    ((EmailSettingsActivityInjector) component).inject(this);
  }

  private static final String EMAIL_SETTINGS_FRAGMENT_KEY = "email_settings_fragment_key";
}
