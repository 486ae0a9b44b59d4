/*
 * Runs the licence menu under Robolectric, clicks the row whose text is Guava, then builds the
 * licence screen from the intent that click started and checks its title and licence text.
 */
package com.google.android.libraries.social.licenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import com.google.android.apps.cerebra.links.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The licences list shows the libraries the app ships; picking one shows its licence. */
@RunWith(RobolectricTestRunner.class)
public class LicenseMenuActivityTest {

  @Test
  public void pickingALibraryShowsItsLicence() {
    LicenseMenuActivity menu = Robolectric.buildActivity(LicenseMenuActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    ListView list = (ListView) menu.findViewById(android.R.id.list);
    // Stays -1 when no row's text equals Guava; if several rows match, the loop keeps the last
    // one.
    int guava = -1;
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      if (list.getAdapter().getItem(i).toString().equals("Guava")) {
        guava = i;
      }
    }
    list.performItemClick(null, guava, guava);

    // Robolectric records started intents instead of launching them, so the test builds the
    // licence activity itself from the recorded intent.
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    LicenseActivity licence = Robolectric.buildActivity(LicenseActivity.class, next).setup().get();
    assertEquals("Guava", licence.getSupportActionBar().getTitle());
    String text = ((TextView) licence.findViewById(R.id.license_text)).getText().toString();
    assertTrue(text, text.contains("Apache License, Version 2.0"));
  }
}
