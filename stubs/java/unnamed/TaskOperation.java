// Stand-in for Google Play services (outside code): one call of an API, run against its connected client; it
// completes the task source with the call's result or failure.
package unnamed;

import android.os.RemoteException;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskOperation {
    protected abstract void doExecute(ClientInstance client, TaskCompletionSource source) throws RemoteException;
}
