package com.google.android.apps.cerebra.links.multi;

/**
 * Module for multi-user mode associated bindings.
 */
@dagger.Module
public class MultiPairingModule {
}
