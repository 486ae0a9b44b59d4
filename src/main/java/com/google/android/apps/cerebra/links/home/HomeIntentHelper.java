/*
 * Wraps the value from the injected provider named "intent" in a new HomeIntentBuilder on each
 * buildIntent call.
 */
package com.google.android.apps.cerebra.links.home;

import android.content.Intent;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.HomeIntentBuilder;
import javax.inject.Provider;

public class HomeIntentHelper {
  @Inject
  public HomeIntentHelper() {}

  @Inject @Named("intent") public Provider intentProvider;

  public final HomeIntentBuilder buildIntent() {
    return new HomeIntentBuilder((Intent) intentProvider.get());
  }
}
