/*
 * Supplies the module's application as a Context through a static method that get also uses.
 */
package com.google.android.apps.common.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideContextFactory implements Factory {

  private final ApplicationModule module;
  
  public ApplicationModule_ProvideContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // Both get and direct callers of provideContext go through the same null check.
    return provideContext(this.module);
  }

  public static Context provideContext(ApplicationModule instance) {
    return (Context) Preconditions.checkNotNull(
        instance.application,
        "Cannot return null from a non-@Nullable" +
        " @Provides method");
  }

}
