/*
 * Sets up a client that binds to CallbackService as soon as it is constructed. The constructor
 * first builds helper objects, such as the listener, the service connection and the bind and
 * unbind tasks, and hands each of them this manager. It then stores the application context, name,
 * tracker and executor, and starts the bind.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DeviceConnectionManager {

    /**
     * Each helper below receives this before context, name, options and executor are assigned, so
     * any of those fields read while a helper is being built would still be null.
     */
    public final StringArrayListener listener;
    public final AtomicBoolean connecting;
    public ICameraControl callback;
    public int state;
    public Context context;
    public final CapabilityListBase controller;
    public final ServiceConnection serviceConnection;
    public final Runnable bindTask;
    public final Runnable unbindTask;
    public final String name;
    public final InvalidationTracker options;
    public final Executor executor;

    /**
     * A null context or invalidationTracker throws a NullPointerException, at
     * getApplicationContext or at reading names respectively.
     */
    public DeviceConnectionManager(Context context, String s, InvalidationTracker invalidationTracker, Executor executor) {
        listener = new MultiInstanceInvalidationStub(this);
        connecting = new AtomicBoolean(false);
        serviceConnection = new InvalidationServiceConnection(this);
        bindTask = new MultiInstanceRegisterTask(this);
        unbindTask = new DeferredTaskRunnable(this);
        ClientUnregisterTask clientunregistertask = new ClientUnregisterTask(this);
        // Keeping the application context rather than the given one stops the binding from holding
        // a shorter-lived context such as an Activity.
        this.context = context.getApplicationContext();
        name = s;
        options = invalidationTracker;
        this.executor = executor;
        // The controller is created from the tracker's names, so options must be non-null by this
        // point.
        controller = new ControllerImpl(this, invalidationTracker.names);
        // Both the context and serviceConnection must already be set, because the intent and the
        // bindService call that follows use them; flag 1 asks the system to create the service if
        // it is not running.
        Intent intent = new Intent(this.context, CallbackService.class);
        // 1 is Context.BIND_AUTO_CREATE
        this.context.bindService(intent, serviceConnection, 1);
    }
}
