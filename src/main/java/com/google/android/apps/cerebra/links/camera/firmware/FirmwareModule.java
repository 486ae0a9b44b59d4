package com.google.android.apps.cerebra.links.camera.firmware;

/**
 * Dependency injection module for dagger.
 */
@dagger.Module
public class FirmwareModule {}
