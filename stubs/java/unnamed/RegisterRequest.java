// Stand-in for Google Play services' Phenotype API (outside code): registers the app's package, version and log sources; the result is the configurations snapshot.
package unnamed;

import android.os.RemoteException;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegisterRequest extends TaskOperation {
    private final String packageName;
    private final int version;
    private final String[] logSourceNames;
    private final byte[] params;
    private final String user;
    final String unused;

    public RegisterRequest(String packageName, int version, String[] logSourceNames, byte[] params, String user, String unused) {
        this.packageName = packageName;
        this.version = version;
        this.logSourceNames = logSourceNames;
        this.params = params;
        this.user = user;
        this.unused = unused;
    }

    @Override
    protected void doExecute(ClientInstance client, TaskCompletionSource source) throws RemoteException {
        ((PhenotypeService) ((PhenotypeServiceClient) client).getService())
            .register(new TaskResultCallback(source, (byte) 0), packageName, version, logSourceNames, params, user);
    }
}
