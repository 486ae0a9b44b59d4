/*
 * Declares one method, inject, that takes a HelpLauncherActivity to receive its dependencies.
 */
package unnamed;

import com.google.android.apps.cerebra.links.help.HelpLauncherActivity;

public interface HelpLauncherInjector
{

    public abstract void inject(HelpLauncherActivity helplauncheractivity);
}
