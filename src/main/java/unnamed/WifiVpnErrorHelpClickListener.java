/*
 * On any click, looks up a fixed string resource in the held WifiVpnErrorFragment and passes it to
 * the fragment's helpIntentHelper to build a help intent, then starts that activity from the
 * fragment.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.home.WifiVpnErrorFragment;

/**
 * Click listener for links on the WiFi / VPN error page.
 */
public final class WifiVpnErrorHelpClickListener implements View.OnClickListener {
    private final WifiVpnErrorFragment fragment;

    @Override
    public final void onClick(View v) {
        WifiVpnErrorFragment fragment = this.fragment;
        fragment.startActivity(
                fragment.helpIntentHelper.createHelpIntent(fragment.getString(2131820890)));
    }

    public WifiVpnErrorHelpClickListener(WifiVpnErrorFragment fragment) {
        this.fragment = fragment;
    }
}
