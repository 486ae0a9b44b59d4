/*
 * Declares an empty Dagger module for the backend package, and it contributes no bindings.
 */
package com.google.android.apps.cerebra.links.backend;

import dagger.Module;

@Module
public class BackendModule {}
