/*
 * Task operation that carries an int mode. When executed, it sends the mode and a TrainCallback
 * wrapping the task source through the service's onProxyEvent.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

final class TrainTask extends TaskOperation
{
    private final int mode;
    
    TrainTask(final int mode) {
        this.mode = mode;
    }
    
    @Override
    protected final void doExecute(final ClientInstance clientInstance, final TaskCompletionSource taskCompletionSource) throws RemoteException {
        ((InAppProxyCallback)((TrainerClientImpl)clientInstance).getService()).onProxyEvent(this.mode, (ProxyResult)new TrainCallback(taskCompletionSource));
    }
}
