/*
 * Dagger module whose constructor takes the application but stores nothing.
 */
package com.google.android.apps.cerebra.links.app;

@dagger.Module
public class LinksApplicationModule {

  public LinksApplicationModule(LinksApplication application) {}
}
