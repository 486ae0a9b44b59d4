/*
 * Empty Dagger module that declares no bindings and holds no state.
 */
package com.google.android.apps.cerebra.links.app;

@dagger.Module
public class AutoModule {}
