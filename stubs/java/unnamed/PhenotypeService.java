// Stand-in for Google Play services' Phenotype service interface (outside code): the calls the app's Phenotype
// requests make; each answers through the TaskResultCallback.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface PhenotypeService extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.phenotype.internal.IPhenotypeService";

    void register(TaskResultCallback callback, String packageName, int version, String[] logSourceNames, byte[] params,
            String user) throws RemoteException;

    void getConfigurationSnapshot(TaskResultCallback callback, String packageName, String user, String snapshotToken)
            throws RemoteException;

    /**
     * Commits the snapshot with the given token (the second argument is unused by the app: null). A failure to reach
     * the service is thrown unchecked, as the app's callers declare no RemoteException.
     */
    void submit(TaskResultCallback callback, String snapshotToken, String unused);

    void getExperimentTokens(TaskResultCallback callback, String packageName, String user) throws RemoteException;
}
