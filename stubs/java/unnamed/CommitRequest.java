// Stand-in for Google Play services' Phenotype API (outside code): commits the snapshot with the given token.
package unnamed;

import android.os.RemoteException;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CommitRequest extends TaskOperation {
    private final String snapshotToken;

    public CommitRequest(String snapshotToken) {
        this.snapshotToken = snapshotToken;
    }

    @Override
    protected void doExecute(ClientInstance client, TaskCompletionSource source) throws RemoteException {
        ((PhenotypeService) ((PhenotypeServiceClient) client).getService())
            .submit(new TaskResultCallback(source, (byte) 0), snapshotToken, null);
    }
}
