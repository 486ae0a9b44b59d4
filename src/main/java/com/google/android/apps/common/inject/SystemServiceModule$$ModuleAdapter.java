/*
 * Registers SystemServiceModule with the ModuleAdapter base, with no injectable types or static
 * injections.
 */
package com.google.android.apps.common.inject;

import unnamed.ModuleAdapter;

public final class SystemServiceModule$$ModuleAdapter extends ModuleAdapter {

  private static final String[] injectableTypes = new String[] { };
  private static final Class<?>[] staticInjections = new Class<?>[] { };
  /**
   * This is the only adapter here with a non-empty include list, and it pulls in
   * ApplicationModule.
   */
  private static final Class<?>[] includes = new Class<?>[] { ApplicationModule.class };

  public SystemServiceModule$$ModuleAdapter() {
    super(SystemServiceModule.class, injectableTypes, staticInjections, false, includes, true, true);
  }
}
