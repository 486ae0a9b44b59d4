/*
 * Submits a stored tag to the connected Phenotype service. It wraps the task's completion source
 * in a TaskResultCallback, which receives the call's outcome.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SurveyConnectionCallback extends TaskOperation {
    private final String tag;

    public SurveyConnectionCallback(String tag) {
        this.tag = tag;
    }

    @Override
    protected final void doExecute(ClientInstance client, TaskCompletionSource taskCompletionSource) {
        TaskResultCallback callback = new TaskResultCallback(taskCompletionSource, (byte) 0);
        ((PhenotypeService) ((PhenotypeServiceClient) client).getService()).submit(callback, this.tag, null);
    }
}
