/*
 * Closes the help launcher activity when the dialog it watches is dismissed, with no exit
 * animation.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.cerebra.links.help.HelpLauncherActivity;

public final class HelpDismissListener
    implements android.content.DialogInterface.OnDismissListener
{

    private final HelpLauncherActivity activity;

    public HelpDismissListener(HelpLauncherActivity helplauncheractivity)
    {
        activity = helplauncheractivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialoginterface)
    {
        HelpLauncherActivity helplauncheractivity = activity;
        helplauncheractivity.finish();
        // Has to follow finish(), because overridePendingTransition applies to the transition that
        // finish has just started. Zero for both means no animation.
        helplauncheractivity.overridePendingTransition(0, 0);
    }
}
