package com.google.android.apps.cerebra.links.faces;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;


/**
 * Helper that holds the injected intent provider for face management.
 */
public class FaceManagementIntentHelper
{
    @Inject @Named("intent") public Provider intentProvider;

    @Inject public FaceManagementIntentHelper() {
    }
}
