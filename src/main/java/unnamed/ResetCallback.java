/*
 * Completes the TaskCompletionSource it was built with by handing each received Status to
 * AdListenerBase.completeTask.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;

public final class ResetCallback extends StatusCallback
{
    private final TaskCompletionSource callback;
    
    ResetCallback(final TaskCompletionSource callback) {
        this.callback = callback;
    }
    
    @Override
    public final void handleStatus(final Status status) {
        AdListenerBase.completeTask(status, this.callback);
    }
}
