package com.google.android.apps.cerebra.links.shared.jni;

import android.content.Context;
import android.os.Looper;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.proguard.UsedByNative;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import com.google.common.base.Stopwatch;


/**
 * Class for loading and interacting with the native library. There can
 * be only one instance in a process, but there's no harm in having a global
 * reference to it.
 */
@UsedByNative
public class NativeLibrary extends NativeObjectProxy {

    private static NativeLibrary instance = null;
    private LooperTaskQueue taskQueue;
    private Context context;
    private ScheduledExecutorService executor;

    /**
     * Loads the named library and initializes it. Only one of these should be loaded per process.
     *
     * @throws NativeLibrary$AlreadyInitializedException if this method is called twice
     */
    public static NativeLibrary load(Context context, String libname)
            throws NativeLibrary$AlreadyInitializedException {
        // The class lock makes the check and the load atomic, so two concurrent calls cannot both
        // pass the null check.
        synchronized (NativeLibrary.class) {
            if (instance != null) {
                throw new NativeLibrary$AlreadyInitializedException();
            }

            L.i("links.jni", "Loading library '%s'", libname);
            Stopwatch timer = Stopwatch.createStarted();
            // The load time is measured around this call and logged in milliseconds.
            System.loadLibrary(libname);
            L.i("links.jni", "Loading successful in %dms", timer.elapsed(TimeUnit.MILLISECONDS));

            instance.initialize(context);

            return instance;
        }
    }

    /**
     * The only assignment of instance. load returns whatever is stored here.
     */
    private NativeLibrary() {
        instance = this;
    }

    private native void nativeInitialize(LooperTaskQueue mainQueue);

    @UsedByNative
    private native void nativeUnload();

    /**
     * Called by the native code to request the app context.
     *
     * @return the Context object
     */
    @UsedByNative
    public Context getContext() {
        return context;
    }

    /**
     * The instance lock is taken while load already holds the class lock.
     */
    private synchronized final void initialize(Context context) {
        this.context = context;
        this.executor = Executors.newScheduledThreadPool(1);
        if (executor == null) {
            throw new Error("Unable to create runtime thread pool");
        }

        Looper mainLooper = Looper.getMainLooper();
        // Must run on the main thread, because the task queue is built on the main looper. Any
        // other thread gets an Error.
        if (mainLooper != Looper.myLooper()) {
            throw new Error("Initializing the native library off the main thread");
        }

        taskQueue = new LooperTaskQueue(mainLooper);

        try {
            // Failures are logged and then rethrown unchanged.
            nativeInitialize(taskQueue);
        }
        catch (Exception e) {
            L.e("links.jni", e, "nativeInitialize failed");
            throw e;
        }
    }
}
