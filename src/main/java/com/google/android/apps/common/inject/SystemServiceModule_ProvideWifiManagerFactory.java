/*
 * Supplies the system WifiManager for injection: get() obtains a Context from the provider and
 * calls the static provideWifiManager, which looks up the Wi-Fi service and rejects a null result.
 */
package com.google.android.apps.common.inject;

import android.net.wifi.WifiManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Factory for the system WifiManager, taken from the context the component supplies. */
public final class SystemServiceModule_ProvideWifiManagerFactory implements Factory {

  private final SystemServiceModule module;
  private final Provider contextProvider;

  public SystemServiceModule_ProvideWifiManagerFactory(SystemServiceModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // Each call resolves the Context anew; this factory holds no cached manager.
    return provideWifiManager(this.module, (Context) this.contextProvider.get());
  }

  public static WifiManager provideWifiManager(SystemServiceModule instance, Context context) {
    // If the Context has no Wi-Fi service, getSystemService gives null and checkNotNull throws a
    // NullPointerException with this message.
    return (WifiManager) Preconditions.checkNotNull(
        (WifiManager) context.getSystemService(Context.WIFI_SERVICE),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
