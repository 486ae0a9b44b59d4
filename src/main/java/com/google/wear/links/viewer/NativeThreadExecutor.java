package com.google.wear.links.viewer;

import com.google.android.apps.common.proguard.UsedByNative;

import java.util.concurrent.Executor;

/** An Executor used by native code. */
@UsedByNative
public class NativeThreadExecutor implements Executor {
  // Handle of the thread that created this executor.
  private final long threadHandle = nativeGetActiveThreadHandle();

  /** Gets a handle to the current thread. */
  private static native long nativeGetActiveThreadHandle();

  /** Schedules a task on a thread identified by its handle. */
  private static native void nativeScheduleOnThread(long threadHandle, Runnable task);

  @Override
  public void execute(Runnable task) {
    // Runs inline when already on the creating thread; otherwise native code runs it on that
    // thread.
    if (threadHandle == nativeGetActiveThreadHandle()) {
      task.run();
    } else {
      nativeScheduleOnThread(threadHandle, task);
    }
  }
}
