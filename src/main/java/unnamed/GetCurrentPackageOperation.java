/*
 * Task operation that asks the connected location service for the last location, keyed by this
 * app's package name, and completes the task with that value; the connection check runs before the
 * service is fetched.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class GetCurrentPackageOperation
  extends TaskOperation
{
  @Override
  protected final void doExecute(ClientInstance paramClientInstance, TaskCompletionSource paramTaskCompletionSource)
  {
    LocationClientImpl localLocationClientImpl = (LocationClientImpl)paramClientInstance;
    localLocationClientImpl.internalClient.serviceHolder.checkConnected();
    paramTaskCompletionSource.setResult(((LocationServiceClient)localLocationClientImpl.internalClient.serviceHolder.getService()).getLastLocation(localLocationClientImpl.internalClient.context.getPackageName()));
  }
}
