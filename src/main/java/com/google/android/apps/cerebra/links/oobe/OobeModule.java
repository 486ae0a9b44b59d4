package com.google.android.apps.cerebra.links.oobe;

/**
 * Dagger module for the OOBE (out of box) experience related classes.
 */
@dagger.Module
public class OobeModule {}
