// Stand-in for Google Play services' Phenotype API (outside code): asks for the package's configurations snapshot; the result is a Configurations.
package unnamed;

import android.os.RemoteException;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SnapshotRequest extends TaskOperation {
    private final String packageName;
    private final String user;
    private final String snapshotToken;

    public SnapshotRequest(String packageName, String user, String snapshotToken) {
        this.packageName = packageName;
        this.user = user;
        this.snapshotToken = snapshotToken;
    }

    @Override
    protected void doExecute(ClientInstance client, TaskCompletionSource source) throws RemoteException {
        ((PhenotypeService) ((PhenotypeServiceClient) client).getService())
            .getConfigurationSnapshot(new TaskResultCallback(source, (byte) 0), packageName, user, snapshotToken);
    }
}
