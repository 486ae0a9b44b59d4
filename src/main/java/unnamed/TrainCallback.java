/*
 * Same shape as ResetCallback: each Status it receives goes to AdListenerBase.completeTask along
 * with the stored task source.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;

final class TrainCallback extends StatusCallback
{
    private final TaskCompletionSource callback;
    
    TrainCallback(final TaskCompletionSource callback) {
        this.callback = callback;
    }
    
    @Override
    public final void handleStatus(final Status status) {
        AdListenerBase.completeTask(status, this.callback);
    }
}
