/*
 * Registers ApplicationModule with the ModuleAdapter base using empty injectable-type,
 * static-injection and include arrays.
 */
package com.google.android.apps.common.inject;

import unnamed.ModuleAdapter;

public final class ApplicationModule$$ModuleAdapter extends ModuleAdapter {

  private static final String[] injectableTypes = new String[] { };
  private static final Class<?>[] staticInjections = new Class<?>[] { };
  private static final Class<?>[] includes = new Class<?>[] { };

  public ApplicationModule$$ModuleAdapter() {
    // The flags are false, true, true; only the middle one differs from the activity and fragment
    // activity adapters.
    super(ApplicationModule.class, injectableTypes, staticInjections, false, includes, true, true);
  }

}
