/*
 * Wraps an Intent from the injected provider in an ExportIntent, which callers use to launch the
 * export workflow.
 */
package com.google.android.apps.cerebra.links.moment.export;

import android.content.Intent;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.ExportIntent;
import javax.inject.Provider;

/** Provides intent to launch export workflow. */
public class MomentExportIntentHelper {
  @Inject
  @Named("intent")
  public Provider intentProvider;

  @Inject
  public MomentExportIntentHelper() {}

  public final ExportIntent createExportIntent() {
    // The provider is raw, so its result is cast here; a binding that returns a non-Intent would
    // throw ClassCastException at this line.
    return new ExportIntent((Intent) intentProvider.get());
  }
}
