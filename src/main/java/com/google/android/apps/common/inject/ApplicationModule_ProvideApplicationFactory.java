package com.google.android.apps.common.inject;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that hands out the Application held by the given ApplicationModule.
 */
public final class ApplicationModule_ProvideApplicationFactory implements Factory {

  private final ApplicationModule module;
  
  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // Rereads module.application on each call, so every call returns whatever the field holds,
    // with no copy and no caching. A null field goes to Preconditions.checkNotNull with the
    // non-@Nullable @Provides message.
    return (Application) Preconditions.checkNotNull(
        this.module.application,
        "Cannot return null from a non-@Nullable" +
        " @Provides method");
  }
}
