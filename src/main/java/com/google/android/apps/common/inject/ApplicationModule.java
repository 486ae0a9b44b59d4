package com.google.android.apps.common.inject;

import android.app.Application;

/**
 * Provides bindings for data items that are useful for application scoped sub-graphs.
 */
@dagger.Module
public final class ApplicationModule {

  /**
   * Set once by the constructor and never reassigned. The factories read it on every get() rather
   * than caching it.
   */
  public final Application application;

  /**
   * A null application is not checked here. It only reaches Preconditions.checkNotNull later,
   * when a factory reads the field.
   */
  public ApplicationModule(Application application) {
    this.application = application;
  }
}
