package com.google.android.apps.cerebra.links.moment.swipe;

/** Module for concrete dependencies for the moment swipe injection graph. */
@dagger.Module
public class MomentSwipeModule {}
