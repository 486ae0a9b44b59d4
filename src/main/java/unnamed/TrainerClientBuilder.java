/*
 * Client factory given to the trainer Api. It builds a TrainerClientImpl and casts the untyped
 * options object to TrainerOptions, so the options passed in have to be of that type.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.learning.TrainerOptions;

final class TrainerClientBuilder extends ClientBuilder
{
    @Override
    public final Client buildClient(final Context context, final Looper looper, final ClientSettings clientSettings, final Object o, final ConnectionCallbacks connectionCallbacks, final ConnectionFailedListener connectionFailedListener) {
        return new TrainerClientImpl(context, looper, clientSettings, (TrainerOptions)o, connectionCallbacks, connectionFailedListener);
    }
}
