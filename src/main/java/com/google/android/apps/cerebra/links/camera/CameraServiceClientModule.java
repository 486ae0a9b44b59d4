package com.google.android.apps.cerebra.links.camera;

/** Dagger module for camera service clients. */
@dagger.Module
public class CameraServiceClientModule {}
