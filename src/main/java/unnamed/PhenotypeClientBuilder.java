/*
 * Creates the PhenotypeServiceClient for a client connection. The options argument is not passed
 * on, so it has no effect on the client built.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class PhenotypeClientBuilder extends ClientBuilder {
    PhenotypeClientBuilder() {
    }

    @Override
    public final Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        return new PhenotypeServiceClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
