/*
 * Connects the survey receiver to a view lifecycle. The object registers itself with the lifecycle
 * host when it is built. c_ subscribes the receiver to the survey-downloaded action through the
 * app-local broadcast manager, and d_ removes that subscription.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

public final class HatsSurveyRegistrar
    implements LifecycleCallbacks, LifecycleEvents, ScrollStateListener
{

    private final Context context;
    private final BroadcastReceiver receiver;
    public final HatsSurveyPresenter presenter;

    public HatsSurveyRegistrar(Context context1, ViewLifecycleHost lifecycle, HatsSurveyPresenter hatssurveypresenter)
    {
        receiver = new HatsSurveyReceiver(this);
        context = context1;
        presenter = hatssurveypresenter;
        // Every field is set before register(this) hands this object to the host, so callbacks
        // from the host see a complete instance.
        lifecycle.register(this);
    }

    @Override
    public final void c_()
    {
        IntentFilter intentfilter = new IntentFilter("com.google.android.libraries.hats20.SURVEY_DOWNLOADED");
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentfilter);
        return;
    }

    @Override
    public final void d_()
    {
        // Pairs with c_, so downloaded surveys stop being shown after this callback.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        return;
    }
}
