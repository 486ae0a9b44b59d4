/*
 * Declares a Dagger module that contributes no bindings.
 */
package com.google.android.apps.cerebra.links.home;

@dagger.Module
public class HomeModule {}
