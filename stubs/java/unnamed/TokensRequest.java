// Stand-in for Google Play services' Phenotype API (outside code): asks for the package's experiment tokens; the result is an ExperimentTokens.
package unnamed;

import android.os.RemoteException;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokensRequest extends TaskOperation {
    private final String packageName;

    public TokensRequest(String packageName) {
        this.packageName = packageName;
    }

    @Override
    protected void doExecute(ClientInstance client, TaskCompletionSource source) throws RemoteException {
        ((PhenotypeService) ((PhenotypeServiceClient) client).getService())
            .getExperimentTokens(new TaskResultCallback(source, (byte) 0), packageName, "");
    }
}
