package com.google.android.apps.cerebra.links.shared.config;

/**
 * Empty Dagger module that declares no bindings.
 */
@dagger.Module
public class ConfigValueModule {
}
