/*
 * Registers ActivityModule with the ModuleAdapter base, declaring no injectable types, static
 * injections or included modules.
 */
package com.google.android.apps.common.inject;

import unnamed.ModuleAdapter;

public final class ActivityModule$$ModuleAdapter extends ModuleAdapter {

  private static final String[] injectableTypes = new String[] { };
  private static final Class<?>[] staticInjections = new Class<?>[] { };
  private static final Class<?>[] includes = new Class<?>[] { };

  public ActivityModule$$ModuleAdapter() {
    // The boolean flags are false, false, true; the application and system service adapters pass
    // true for the middle one.
    super(ActivityModule.class, injectableTypes, staticInjections, false, includes, false, true);
  }

}
