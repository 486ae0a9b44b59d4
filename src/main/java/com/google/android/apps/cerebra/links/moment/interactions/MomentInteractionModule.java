/*
 * An empty Dagger module that declares no bindings or providers.
 */
package com.google.android.apps.cerebra.links.moment.interactions;

@dagger.Module
public class MomentInteractionModule {

}
