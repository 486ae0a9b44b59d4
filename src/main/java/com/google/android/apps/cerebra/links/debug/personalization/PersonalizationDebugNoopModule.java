/*
 * Empty Dagger module: it has no provider methods and includes no other modules.
 */
package com.google.android.apps.cerebra.links.debug.personalization;

import dagger.Module;

@Module
public class PersonalizationDebugNoopModule {}
