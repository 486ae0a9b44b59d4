/*
 * Looks up an advertising id on a background thread and reports the outcome to a HatsIdCallback on
 * the main thread. doInBackground calls fetchAdvertisingId, which stores any caught exception in
 * error and returns null; onPostExecute then chooses the callback method.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;
import com.google.common.base.Preconditions;

public final class AdvertisingIdTask extends AsyncTask
{

    private final Context context;
    /**
     * Set only by fetchAdvertisingId and read in onPostExecute; it stays null when the lookup
     * succeeds.
     */
    private Exception error;
    private final HatsIdCallback hatsIdCallback;

    public AdvertisingIdTask(Context context1, HatsIdCallback hatsidcallback)
    {
        context = (Context)Preconditions.checkNotNull(context1);
        hatsIdCallback = (HatsIdCallback)Preconditions.checkNotNull(hatsidcallback);
    }

    /**
     * Returns the a field of what AdvertisingIdClient.a gives for the context, or null after
     * keeping the caught exception.
     */
    private final String fetchAdvertisingId()
    {
        String s;
        try
        {
            if (false)
                throw (dzz) null;
            s = AdvertisingIdClient.a(context).a;
        }
        catch (dzy e) {
            error = e;
            s = null;
        }
        catch (dzz e) {
            error = e;
            s = null;
        }
        catch (NullPointerException e) {
            error = e;
            s = null;
        }
        catch (IOException e) {
            error = e;
            s = null;
        }
        return s;
    }

    @Override
    protected final void onPostExecute(Object result)
    {
        String s = (String)result;
        // A null id with no stored exception also takes the error path, so the callback can
        // receive a null exception.
        if (error != null || s == null)
            hatsIdCallback.onAdvertisingIdError(error);
        else
            hatsIdCallback.onAdvertisingIdReady(s);
    }

    @Override
    protected final Object doInBackground(Object params[])
    {
        return fetchAdvertisingId();
    }

}
