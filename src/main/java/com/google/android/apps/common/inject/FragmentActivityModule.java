package com.google.android.apps.common.inject;

/**
 * Provides bindings for data items that are useful for sub-graphs with a fragment activity scope.
 */
@dagger.Module
public class FragmentActivityModule {}
