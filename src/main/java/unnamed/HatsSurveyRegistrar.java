package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.ArrayList;

/**
 * Listens for the survey-downloaded broadcast while registered. The constructor hands itself to
 * the lifecycle, so no separate registration call is needed.
 */
public final class HatsSurveyRegistrar
    implements LifecycleCallbacks, LifecycleEvents, ScrollStateListener
{

    private final Context context;
    private final BroadcastReceiver receiver;
    public final HatsSurveyPresenter presenter;

    public HatsSurveyRegistrar(Context context1, Lifecycle lifecycle, HatsSurveyPresenter hatssurveypresenter)
    {
        receiver = new HatsSurveyReceiver(this);
        context = context1;
        presenter = hatssurveypresenter;
        lifecycle.a(this);
    }

    @Override
    public final void c_()
    {
        IntentFilter intentfilter = new IntentFilter("com.google.android.libraries.hats20.SURVEY_DOWNLOADED");
        LocalBroadcastManager manager = LocalBroadcastManager.a(context);
        BroadcastReceiver broadcastreceiver = receiver;
        // Both maps change under b's lock, the same lock d_ takes, so a concurrent dispatch never
        // sees a half-updated pair.
        synchronized (manager.b)
        {
            ReceiverRecord record = new ReceiverRecord(intentfilter, broadcastreceiver);
            ArrayList arraylist = (ArrayList)manager.b.get(broadcastreceiver);
            if (arraylist == null)
            {
                arraylist = new ArrayList(1);
                manager.b.put(broadcastreceiver, arraylist);
            }
            arraylist.add(record);
            for (int i = 0; i < intentfilter.countActions(); i++)
            {
                String s = intentfilter.getAction(i);
                ArrayList arraylist1 = (ArrayList)manager.c.get(s);
                if (arraylist1 == null)
                {
                    arraylist1 = new ArrayList(1);
                    manager.c.put(s, arraylist1);
                }
                arraylist1.add(record);
            }

        }
        return;
    }

    @Override
    public final void d_()
    {
        LocalBroadcastManager manager = LocalBroadcastManager.a(context);
        BroadcastReceiver broadcastreceiver = receiver;
        synchronized (manager.b)
        {
            ArrayList arraylist = (ArrayList)manager.b.remove(broadcastreceiver);
            if (arraylist != null)
            {
                for (int i = -1 + arraylist.size(); i >= 0; i--)
                {
                    ReceiverRecord record = (ReceiverRecord)arraylist.get(i);
                    // Sets d on each removed record before detaching it from the per-action lists.
                    record.d = true;
                    for (int j = 0; j < record.a.countActions(); j++)
                    {
                        String s = record.a.getAction(j);
                        ArrayList arraylist1 = (ArrayList)manager.c.get(s);
                        if (arraylist1 != null)
                        {
                            // Iterates backwards so removing index k does not shift an unvisited
                            // element into a visited slot.
                            for (int k = -1 + arraylist1.size(); k >= 0; k--)
                            {
                                ReceiverRecord other = (ReceiverRecord)arraylist1.get(k);
                                if (other.b == broadcastreceiver)
                                {
                                    other.d = true;
                                    arraylist1.remove(k);
                                }
                            }

                            // Empty action lists are removed, so c holds only actions that still
                            // have receivers.
                            if (arraylist1.size() <= 0)
                                manager.c.remove(s);
                        }
                    }

                }

            }
        }
        return;
    }
}
