/*
 * Declares a dependency-injection module that provides no bindings of its own.
 */
package com.google.android.apps.cerebra.links.settings;

@dagger.Module
public class SettingsModule {}
