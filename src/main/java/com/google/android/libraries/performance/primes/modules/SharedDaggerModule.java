/*
 * Declares a Dagger module with no members, bindings or included modules.
 */
package com.google.android.libraries.performance.primes.modules;

@dagger.Module
public class SharedDaggerModule {}
