/*
 * Broadcast receiver that asks the registrar's presenter to show the survey for any intent it
 * gets. The registrar's filter decides which intents reach it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class HatsSurveyReceiver extends BroadcastReceiver
{

    private final HatsSurveyRegistrar registrar;

    HatsSurveyReceiver(HatsSurveyRegistrar hatssurveyregistrar)
    {
        registrar = hatssurveyregistrar;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // Does nothing when the registrar has no presenter.
        if (registrar.presenter != null)
            registrar.presenter.showSurvey();
    }
}
