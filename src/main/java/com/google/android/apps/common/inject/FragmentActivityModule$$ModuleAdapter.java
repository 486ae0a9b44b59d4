/*
 * Registers FragmentActivityModule with the ModuleAdapter base, with no injectable types, static
 * injections or included modules.
 */
package com.google.android.apps.common.inject;

import unnamed.ModuleAdapter;

public final class FragmentActivityModule$$ModuleAdapter extends ModuleAdapter {

  private static final String[] injectableTypes = new String[] { };
  private static final Class<?>[] staticInjections = new Class<?>[] { };
  private static final Class<?>[] includes = new Class<?>[] { };

  public FragmentActivityModule$$ModuleAdapter() {
    // The flags are false, false, true, the same as in the activity module adapter.
    super(FragmentActivityModule.class, injectableTypes, staticInjections, false, includes, false, true);
  }
}
