/*
 * Declares a final, empty Dagger module closed to outside instantiation.
 */
package com.google.android.libraries.performance.primes.transmitter.modules;

@dagger.Module
public final class ClearcutTransmitterDaggerModule {
  private ClearcutTransmitterDaggerModule() {}
}
