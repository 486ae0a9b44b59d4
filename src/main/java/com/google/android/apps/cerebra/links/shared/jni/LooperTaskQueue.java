package com.google.android.apps.cerebra.links.shared.jni;

import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.common.proguard.UsedByNative;

import unnamed.LooperMessageHandler;

@UsedByNative
public class LooperTaskQueue extends JavaObjectProxy {

    private Handler handler;

    /**
     * Native state is allocated, then bound to the looper. Messages are handled on that looper's
     * thread through LooperMessageHandler.
     */
    public LooperTaskQueue(Looper looper) {
        nativeAllocate();
        nativeInitialize(looper);
        this.handler = new Handler(looper, new LooperMessageHandler(this));
        Looper mainLooper = Looper.getMainLooper();
    }

    /** Passes the request on to the native task queue. */
    public static void dispatch(LooperTaskQueue taskQueue, int request) {
        // Forwards the request id unchanged to native code.
        taskQueue.nativeDispatch(request);
    }

    /**
     * Allows a native object to post to the Handler associated with this object.
     *
     * @param request Message id passed to the handler.
     * @param delayInMillis How long to delay the posting to the handler.
     */
    @UsedByNative
    private void dispatchOnLooperFromNative(int request, long delayInMillis) {
        // If delayInMillis is positive, we will use a delayed call. If zero/negative we will not.
        if (delayInMillis > 0) {
            // Only positive delays are delayed. A delay of 0 or -5 is sent immediately.
            handler.sendEmptyMessageDelayed(request, delayInMillis);
        } else {
            handler.sendEmptyMessage(request);
        }
    }

    private native void nativeDispatch(int request);

    private native void nativeInitialize(Looper looper);

    @Override
    protected native void nativeAllocate();

    @Override
    protected native void nativeDispose();
}
