// Stand-in for Google Play services' Phenotype client (outside code): binds to the Phenotype service.
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Phenotype client over ServiceClient: binds by the Phenotype start action and wraps the binder as
 * the in-process PhenotypeService or a PhenotypeServiceProxy.
 */
final class PhenotypeServiceClient extends ServiceClient {
    PhenotypeServiceClient(Context context, Looper looper, ClientSettings clientSettings,
            ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 51, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(PhenotypeService.DESCRIPTOR);
        return local instanceof PhenotypeService ? local : new PhenotypeServiceProxy(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        return PhenotypeService.DESCRIPTOR;
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.phenotype.service.START";
    }
}
