/*
 * Holds an injected ResourceHelper, which MultiPairingActivity reads for its password labels.
 */
package com.google.android.apps.cerebra.links.multi;

import javax.inject.Inject;

import unnamed.ResourceHelper;

public class PasswordGenerator {
  @Inject public ResourceHelper res;

  @Inject
  public PasswordGenerator() {}
}
