/*
 * Factory whose get always throws NoSuchMethodError instead of supplying an accessibility manager.
 */
package com.google.android.apps.common.inject;

import dagger.internal.Factory;


public final class SystemServiceModule_ProvideAccessibilityManagerFactory implements Factory {
  @Override
  public final Object get() {
    throw new NoSuchMethodError();
  }
}
