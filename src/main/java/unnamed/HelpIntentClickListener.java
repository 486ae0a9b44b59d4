/*
 * Dialog button handler that opens help for a stored help context. It asks the badge manager's
 * helpIntentHelper for the intent and starts it through the stored context.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.apps.cerebra.links.moment.view.MomentBadgeManager;

public final class HelpIntentClickListener implements DialogInterface.OnClickListener {
    private final MomentBadgeManager badgeManager;
    private final String helpContext;
    private final Context context;

    public HelpIntentClickListener(MomentBadgeManager badgeManager, Context context, String helpContext) {
        this.badgeManager = badgeManager;
        this.context = context;
        this.helpContext = helpContext;
    }

    /**
     * The button index is ignored, so every button given this listener opens the same help intent.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MomentBadgeManager momentBadgeManager = this.badgeManager;
        Context context = this.context;
        String str = this.helpContext;
        context.startActivity(momentBadgeManager.helpIntentHelper.getHelpIntent(str));
    }
}
