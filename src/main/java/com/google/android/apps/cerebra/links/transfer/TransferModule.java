// Dagger module of the transfer package: the app-wide MomentSource is the streaming source, shared by reference count.
package com.google.android.apps.cerebra.links.transfer;

import android.os.Handler;

import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.android.apps.common.inject.annotation.MainLooper;

import javax.inject.Singleton;

import unnamed.RefCountedMomentSource;

@dagger.Module
public class TransferModule {

  /** Callers start and stop the shared source; it really stops 10 s after the last stop. */
  @dagger.Provides
  @Singleton
  public MomentSource provideMomentSource(StreamingMomentSource source, @MainLooper Handler handler) {
    return new RefCountedMomentSource(source, handler);
  }
}
