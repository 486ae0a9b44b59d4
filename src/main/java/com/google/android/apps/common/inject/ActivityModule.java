package com.google.android.apps.common.inject;

/**
 * Provides bindings for data items that are useful for sub-graphs with an activity scope.
 */
@dagger.Module
public class ActivityModule {}
