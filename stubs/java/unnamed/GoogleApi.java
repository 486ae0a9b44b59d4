// Stand-in for Google Play services' GoogleApi (outside code): each call connects a client of the API (made by its
// client builder) and runs the operation on it once connected; a failed connection fails the call's task.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class GoogleApi {
    public final Context context;
    public final Api api;
    public final Object options;
    public final GoogleApiSettings settings;

    public GoogleApi(Context context, Api api, Object options, GoogleApiSettings settings) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    /** Runs the operation on a newly connected client; the type (read or write call) is not used here. */
    public Task execute(int type, TaskOperation operation) {
        TaskCompletionSource source = new TaskCompletionSource();
        Client[] client = new Client[1];
        ConnectionCallbacks callbacks = new ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle connectionHint) {
                try {
                    operation.doExecute((ClientInstance) client[0], source);
                } catch (RemoteException | RuntimeException e) {
                    source.trySetException(e);
                }
            }

            @Override
            public void onConnectionSuspended(int cause) {
                source.trySetException(new ApiException(new Status(cause, "Connection suspended")));
            }
        };
        ConnectionFailedListener failedListener = (ConnectionResult result) ->
            source.trySetException(new ApiException(new Status(result.b, result.d)));
        client[0] = api.clientBuilder.buildClient(context, settings.looper, new ClientSettings(context.getPackageName()),
            options, callbacks, failedListener);
        client[0].connect();
        return source.getTask();
    }

    public Task call(int type, TaskOperation operation) {
        return execute(type, operation);
    }
}
