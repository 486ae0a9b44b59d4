/*
 * Declares an empty Dagger module that cannot be instantiated from outside.
 */
package com.google.android.libraries.performance.primes.modules;

@dagger.Module
public class PrimesDaggerModule {

  private PrimesDaggerModule() {}
}
