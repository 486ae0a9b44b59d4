/*
 * Declares one method, inject, that takes an AppUpdateFragment to receive its dependencies.
 */
package unnamed;

import com.google.android.apps.cerebra.links.home.AppUpdateFragment;

public interface AppUpdateInjector
{

    public abstract void inject(AppUpdateFragment appupdatefragment);
}
