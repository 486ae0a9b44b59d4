/*
 * Client builder that creates a LocationClientImpl tagged "locationServices", passing the context,
 * looper, callbacks and settings through and ignoring the options object.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class LocationServicesClientBuilder
  extends ClientBuilder
{
  @Override
  public final Client buildClient(Context paramContext, Looper paramLooper, ClientSettings paramClientSettings, Object paramObject, ConnectionCallbacks paramConnectionCallbacks, ConnectionFailedListener paramConnectionFailedListener)
  {
    // The argument order differs from this method's: the callbacks come before the settings.
    return new LocationClientImpl(paramContext, paramLooper, paramConnectionCallbacks, paramConnectionFailedListener, "locationServices", paramClientSettings);
  }
}
