package com.google.android.apps.cerebra.links.moment.view;

/**
 * Module for concrete dependencies for the moment view injection graph.
 */
@dagger.Module
public class MomentViewModule {}
