/*
 * An empty Dagger module that has no provider methods and no bindings.
 */
package com.google.android.apps.cerebra.links.moment.model;

@dagger.Module
public class ModelModule {

}
