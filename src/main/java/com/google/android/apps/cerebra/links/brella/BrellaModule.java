package com.google.android.apps.cerebra.links.brella;

/** Dagger module for Brella, Links's on-device federated learning service. */
@dagger.Module
public class BrellaModule {}
