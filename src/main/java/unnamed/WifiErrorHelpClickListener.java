/*
 * On any click, looks up a fixed string resource in the held WifiErrorFragment and passes it to
 * the fragment's helpIntentHelper to build a help intent, then starts that activity from the
 * fragment.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.home.WifiErrorFragment;

/** OnClickListener for links on the WiFi error page. */
public final class WifiErrorHelpClickListener implements View.OnClickListener {
  private final WifiErrorFragment fragment;

  @Override
  public final void onClick(View view) {
    WifiErrorFragment fragment = this.fragment;
    fragment.startActivity(fragment.helpIntentHelper.createHelpIntent(fragment.getString(2131820887)));
  }

  public WifiErrorHelpClickListener(WifiErrorFragment fragment) {
    this.fragment = fragment;
  }
}
