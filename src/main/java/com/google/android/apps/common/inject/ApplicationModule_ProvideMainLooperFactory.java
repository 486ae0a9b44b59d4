/*
 * Supplies the process's main Looper from Looper.getMainLooper and checks it against null with the
 * non-@Nullable @Provides message.
 */
package com.google.android.apps.common.inject;

import android.os.Looper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideMainLooperFactory implements Factory {

  private final ApplicationModule module;

  public ApplicationModule_ProvideMainLooperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // The looper is looked up on each call and not cached, so the factory keeps no looper state.
    return (Looper) Preconditions.checkNotNull(
        Looper.getMainLooper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
