/*
 * Connection client for the remote trainer service. It names the service descriptor and start
 * action, sends the client package name and serialized options as request extras, and turns the
 * returned binder into an interface. The task operations cast that interface to
 * InAppProxyCallback, so it is either an in-process object or a TrainerProxy.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.learning.TrainerOptions;

final class TrainerClientImpl extends ServiceClient
{
    private final ClientSettings clientSettings;
    private final TrainerOptions options;
    
    protected TrainerClientImpl(final Context context, final Looper looper, final ClientSettings clientSettings, final TrainerOptions options, final ConnectionCallbacks connectionCallbacks, final ConnectionFailedListener connectionFailedListener) {
        // The looper, settings and both callbacks are handed to the base class unchanged.
        super(context, looper, 139, clientSettings, connectionCallbacks, connectionFailedListener);
        // Kept for getServiceRequestExtras, which reads the client package name from it.
        this.clientSettings = clientSettings;
        this.options = options;
    }
    
    @Override
    protected final IInterface createServiceInterface(final IBinder binder) {
        IInterface iInterface;
        // A null binder yields a null interface.
        if (binder == null) {
            iInterface = null;
        }
        else {
            final IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.learning.internal.ITrainer");
            // queryLocalInterface finds an object only when the service runs in this process. Any
            // other binder is wrapped in TrainerProxy so calls go out as transactions.
            if (localInterface instanceof InAppProxyCallback) {
                iInterface = (IInterface)localInterface;
            }
            else {
                iInterface = (IInterface)new TrainerProxy(binder);
            }
        }
        return iInterface;
    }
    
    @Override
    protected final String getServiceDescriptor() {
        // Must equal the string queried in createServiceInterface and the one TrainerProxy sends
        // with, or the local lookup and remote calls will not line up.
        return "com.google.android.gms.learning.internal.ITrainer";
    }
    
    @Override
    protected final Bundle getServiceRequestExtras() {
        final Bundle bundle = new Bundle();
        bundle.putString("learning.client", this.clientSettings.clientPackageName);
        // The options travel as a byte array from ParcelReader.serialize rather than as a
        // parcelable.
        bundle.putByteArray("learning.options", ParcelReader.serialize(this.options));
        return bundle;
    }
    
    @Override
    public final int getMinApkVersion() {
        return 11500000;
    }
    
    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.learning.trainer.START";
    }
}
