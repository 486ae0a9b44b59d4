package com.google.android.apps.cerebra.links.larp;

import dagger.Module;

/**
 * No-op {@link Module}.
 */
@Module
public class LarpNoOpModule {
}
