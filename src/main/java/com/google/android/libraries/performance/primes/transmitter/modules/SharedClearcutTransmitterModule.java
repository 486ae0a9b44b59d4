/*
 * Declares an empty Dagger module whose private constructor blocks outside instantiation.
 */
package com.google.android.libraries.performance.primes.transmitter.modules;

@dagger.Module
public class SharedClearcutTransmitterModule {
  private SharedClearcutTransmitterModule() {}
}
