/*
 * Dagger module that supplies Primes monitoring configuration: each monitor config is built from
 * one boolean flag, read by key from a single shared FlagFactory, and a fixed app name string is
 * also provided. Every provider method is static, so no module instance is needed.
 */
package com.google.android.apps.cerebra.links.primes.release;

import dagger.Provides;

import unnamed.FlagFactory;
import unnamed.PrimesOptions;
import unnamed.MemoryMonitorConfig;
import unnamed.NetworkMonitorConfig;
import unnamed.PackageMonitorConfig;
import unnamed.TimerMonitorConfig;

@dagger.Module
public final class PrimesConfigurationModule {
  /**
   * Shared by every provider below; each one looks up its own key in this one factory.
   */
  private static final FlagFactory preInitFlags = new FlagFactory("links_pre_init_flags");

  @Provides
  public static MemoryMonitorConfig getMemoryConfig() {
    return new MemoryMonitorConfig(preInitFlags.getFlag("app__primes;;memory_config", false).get().booleanValue());
  }

  @Provides
  public static TimerMonitorConfig getTimerConfig() {
    return new TimerMonitorConfig(preInitFlags.getFlag("app__primes;;timer_config", false).get().booleanValue());
  }

  @Provides
  public static PrimesOptions getCrashConfig() {
    return new PrimesOptions(preInitFlags.getFlag("app__primes;;crash_config", false).get().booleanValue());
  }

  @Provides
  public static NetworkMonitorConfig getNetworkConfig() {
    return new NetworkMonitorConfig(preInitFlags.getFlag("app__primes;;network_config", false).get().booleanValue());
  }

  @Provides
  public static PackageMonitorConfig getPackageConfig() {
    // Unlike the other providers, this passes the flag's boxed value straight through instead of
    // unboxing it.
    return new PackageMonitorConfig(preInitFlags.getFlag("app__primes;;package_config", false).get());
  }

  @Provides
  public static String getAppName() {
    return "LINKS_ANDROID_PRIMES";
  }

}
