package unnamed;

import android.app.Fragment;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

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
     * Uses a fragment-scoped manager so loads follow the fragment's lifecycle. Off the main
     * thread, Glide uses the application context instead.
     */
    public static RequestManager getRequestManager(Fragment fragment)
    {
        return Glide.with(fragment);
    }

    public static void release(Context context)
    {
        Glide.get(context).clearMemory();
    }
}
