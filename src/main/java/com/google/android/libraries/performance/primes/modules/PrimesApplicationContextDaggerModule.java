/*
 * Declares an empty Dagger module; its private constructor prevents outside instantiation.
 */
package com.google.android.libraries.performance.primes.modules;

@dagger.Module
public class PrimesApplicationContextDaggerModule {

  private PrimesApplicationContextDaggerModule() {}
}
