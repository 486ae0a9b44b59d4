/*
 * Shows one license's text from the parcelable "license" extra, with its library name as the
 * action bar title, and finishes at once when Licenses returns no text. Across recreation it saves
 * the character offset of the top visible line and restores the scroll through a posted
 * ScrollRestorer. The Up button finishes the activity.
 */
package com.google.android.libraries.social.licenses;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.view.MenuItem;
import android.widget.ScrollView;
import android.widget.TextView;

import android.support.v7.app.AppCompatActivity;
import unnamed.License;
import unnamed.Licenses;
import unnamed.ScrollRestorer;

/** Activity for displaying a single license from a list of licenses. */
public final class LicenseActivity extends AppCompatActivity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2130968679);

    // Requires the "license" extra, which LicenseMenuActivity.showLicense supplies.
    License license = (License) getIntent().getParcelableExtra("license");
    getDelegate().getSupportActionBar().setTitle(license.libraryName);
    getDelegate().getSupportActionBar().setDisplayShowHomeEnabled(true);
    getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getDelegate().getSupportActionBar().setIcon((Drawable) null);

    TextView licenseTextView = (TextView) findViewById(2131624320);

    String html = Licenses.getLicenseText(this, license);
    if (html == null) {
      // No license text available, nothing to show.
      finish();
    } else {
      licenseTextView.setText(html);
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle savedState) {
    super.onSaveInstanceState(savedState);

    final ScrollView sv = (ScrollView) findViewById(2131624319);
    final TextView text = (TextView) findViewById(2131624320);

    Layout layout = text.getLayout();
    // The layout is null before the text is measured, so nothing is saved then. A character offset
    // rather than pixels stays valid if the text reflows at a new width.
    if (layout != null) {
      savedState.putInt(
          "scroll_pos", layout.getLineStart(layout.getLineForVertical(sv.getScrollY())));
    }
  }

  @Override
  public final void onRestoreInstanceState(Bundle savedState) {
    super.onRestoreInstanceState(savedState);

    final ScrollView sv = (ScrollView) findViewById(2131624319);
    final int scrollPos = savedState.getInt("scroll_pos");

    // A missing key reads as 0, so a top-of-text position and no saved state both skip restoring.
    if (scrollPos != 0) {
      sv.post(new ScrollRestorer(this, scrollPos, sv));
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
}
