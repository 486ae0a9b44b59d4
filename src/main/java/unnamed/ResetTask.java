/*
 * Task operation with no arguments. It casts the client to TrainerClientImpl, takes its service
 * interface, and calls onProxyResult with a ResetCallback wrapping the task source.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

final class ResetTask extends TaskOperation
{
    @Override
    protected final void doExecute(final ClientInstance clientInstance, final TaskCompletionSource taskCompletionSource) throws RemoteException {
        ((InAppProxyCallback)((TrainerClientImpl)clientInstance).getService()).onProxyResult((ProxyResult)new ResetCallback(taskCompletionSource));
    }
}
