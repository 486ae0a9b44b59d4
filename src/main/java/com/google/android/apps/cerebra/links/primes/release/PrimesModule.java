/*
 * Empty Dagger module: it adds no bindings to any component that lists it.
 */
package com.google.android.apps.cerebra.links.primes.release;

@dagger.Module
public class PrimesModule {}
