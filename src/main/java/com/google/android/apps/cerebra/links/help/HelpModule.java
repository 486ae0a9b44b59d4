package com.google.android.apps.cerebra.links.help;

/**
 * Dagger module for the help component.
 */
@dagger.Module
public class HelpModule {}
