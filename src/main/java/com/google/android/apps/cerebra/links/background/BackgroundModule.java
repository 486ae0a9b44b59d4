/*
 * Declares an empty Dagger module for the background package, and it binds nothing.
 */
package com.google.android.apps.cerebra.links.background;

import dagger.Module;

@Module
public class BackgroundModule {}
