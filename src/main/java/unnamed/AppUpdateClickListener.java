/*
 * Starts an app update through the given AppUpdateFragment's appUpdateUtil on every click,
 * whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.links.home.AppUpdateFragment;

public final class AppUpdateClickListener
    implements android.view.View.OnClickListener
{

    private final AppUpdateFragment fragment;

    public AppUpdateClickListener(AppUpdateFragment appupdatefragment)
    {
        fragment = appupdatefragment;
    }

    @Override
    public final void onClick(View view)
    {
        fragment.appUpdateUtil.startUpdate();
    }
}
