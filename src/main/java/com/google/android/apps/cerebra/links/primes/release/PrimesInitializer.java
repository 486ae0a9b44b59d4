/*
 * Starts the injected Primes controller when initialize runs and reports a fixed priority of 1000;
 * primes must be injected before initialize is called.
 */
package com.google.android.apps.cerebra.links.primes.release;

import javax.inject.Inject;

import unnamed.Initializer;
import unnamed.Primes;

/** Controls Primes initialization. */
public class PrimesInitializer implements Initializer {

  @Inject public Primes primes;

  @Inject
  public PrimesInitializer() {}

  @Override
  public final int getPriority() {
    return 1000;
  }

  @Override
  public final void initialize() {
    primes.controller.start();
  }
}
