/*
 * Provider for the keyguard manager binding of the system service module; every get throws
 * NoSuchMethodError.
 */
package com.google.android.apps.common.inject;

import unnamed.ProvidesBinding;
import javax.inject.Provider;

public final class SystemServiceModule$$ModuleAdapter$ProvideKeyguardManagerProvidesAdapter extends ProvidesBinding implements Provider {
  @Override
  public final Object get() {
    throw new NoSuchMethodError();
  }
}
