/*
 * Turns a status reply from the location service into a task outcome: success completes the task
 * with true, anything else fails it with an exception.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.internal.zzaf;

public final class LocationSettingsStatusCallback
  extends FusedLocationCallbackStub
{
  private final TaskCompletionSource taskSource;
  
  public LocationSettingsStatusCallback(TaskCompletionSource paramTaskCompletionSource)
  {
    taskSource = paramTaskCompletionSource;
  }
  
  @Override
  public final void onLocationResult(zzaf paramzzaf)
  {
    Status localStatus = paramzzaf.a;
    // A null status fails the task with an ApiException built from status code 8 and a message.
    if (localStatus == null) {
      taskSource.setException(new ApiException(new Status(8, "Got null status from location service")));
    } else if (localStatus.f == 0) {
      taskSource.setResult(Boolean.valueOf(true));
    } else {
      taskSource.setException(ParcelReader.exceptionFromStatus(localStatus));
    }
  }
}
