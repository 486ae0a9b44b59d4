package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class ImageLoadStarter
{

    @Inject
    ImageLoadStarter()
    {
    }

    /**
     * Uses a fragment-scoped manager so loads follow the fragment's lifecycle. When Util.c() is
     * true, it uses the application context instead.
     */
    public static RequestManager getRequestManager(Fragment fragment)
    {
        RequestManagerRetriever retriever = Glide.b(fragment.getActivity());
        RequestManager requestManager;
        // Throws when the fragment has no activity, before any manager is chosen.
        if (fragment.getActivity() == null)
            throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
        if (Util.c())
        {
            requestManager = retriever.a(fragment.getActivity().getApplicationContext());
        } else
        {
            FragmentManager fragmentmanager = fragment.getChildFragmentManager();
            requestManager = retriever.a(fragment.getActivity(), fragmentmanager, fragment, fragment.isVisible());
        }
        return requestManager;
    }

    public static void release(Context context)
    {
        Glide.a(context).a();
    }
}
