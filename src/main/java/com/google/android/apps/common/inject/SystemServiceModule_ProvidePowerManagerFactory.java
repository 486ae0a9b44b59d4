/*
 * Supplies the system PowerManager for injection: get() resolves a Context from the provider and
 * hands it to the static providePowerManager, which fetches the power service and refuses a null
 * result.
 */
package com.google.android.apps.common.inject;

import android.os.PowerManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Factory for the system PowerManager, taken from the context the component supplies. */
public final class SystemServiceModule_ProvidePowerManagerFactory implements Factory {

  private final SystemServiceModule module;
  private final Provider contextProvider;

  public SystemServiceModule_ProvidePowerManagerFactory(SystemServiceModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // No instance is kept, so every get() resolves the Context and asks it for the service again.
    return providePowerManager(this.module, (Context) this.contextProvider.get());
  }

  public static PowerManager providePowerManager(SystemServiceModule instance, Context context) {
    // A null from getSystemService makes checkNotNull throw a NullPointerException carrying this
    // message instead of returning null.
    return (PowerManager) Preconditions.checkNotNull(
        (PowerManager) context.getSystemService(Context.POWER_SERVICE),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
