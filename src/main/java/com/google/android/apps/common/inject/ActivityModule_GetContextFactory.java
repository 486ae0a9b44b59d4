/*
 * Factory whose get always throws NoSuchMethodError rather than supplying a context.
 */
package com.google.android.apps.common.inject;

import dagger.internal.Factory;


public final class ActivityModule_GetContextFactory implements Factory {
  @Override
  public final Object get() {
    throw new NoSuchMethodError();
  }
}
