// Stand-in for Google Play services' Phenotype (outside code): the binder the Phenotype service calls back with a
// call's Status (transaction 1) and completes the call's task: success gives the result, any other Status an
// ApiException. Results other than a Status (configurations, experiment tokens) come through the local methods.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.phenotype.Configurations;
import com.google.android.gms.phenotype.ExperimentTokens;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultCallback extends Binder implements IInterface {
    private final TaskCompletionSource source;

    public TaskResultCallback(TaskCompletionSource source, byte unused) {
        this.source = source;
    }

    public void onStatus(Status status) {
        complete(status, null);
    }

    public void onConfigurations(Status status, Configurations configurations) {
        complete(status, configurations);
    }

    public void onExperimentTokens(Status status, ExperimentTokens tokens) {
        complete(status, tokens);
    }

    private void complete(Status status, Object result) {
        if (status != null && status.isSuccess()) {
            source.trySetResult(result);
        } else {
            source.trySetException(new ApiException(status != null ? status : new Status(8, "No status")));
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        onStatus(data.readInt() != 0 ? Status.CREATOR.createFromParcel(data) : null);
        return true;
    }
}
