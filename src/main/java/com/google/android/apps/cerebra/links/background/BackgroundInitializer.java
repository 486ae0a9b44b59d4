/*
 * Schedules the background scan job at start-up using delays taken from a scan backoff policy.
 */
package com.google.android.apps.cerebra.links.background;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.common.inject.annotation.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.ScanBackoffPolicy;
import unnamed.BooleanConfig;
import unnamed.Initializer;

/** Schedules the background job for {@link BackgroundScanService}. */
public class BackgroundInitializer implements Initializer {

  @Inject
  public BackgroundInitializer() {}

  @Inject @Named("enableBackgroundBackoff") public BooleanConfig enableBackgroundBackoff;

  @ApplicationContext @Inject public Context getApplicationContext;

  @Inject public SharedPreferences sharedPreferences;

  @Override
  public final int getPriority() {
    return 4000;
  }

  @Override
  public final void initialize() {
    // The stored index is cleared before the policy is built, so the policy reads preferences
    // after that reset. The policy's current delay and retry delay are then passed to
    // BackgroundScanService.scheduleJob.
    ScanBackoffPolicy.clearStoredIndex(sharedPreferences);
    ScanBackoffPolicy scanBackoffPolicy =
        new ScanBackoffPolicy(sharedPreferences, enableBackgroundBackoff);
    BackgroundScanService.scheduleJob(
        getApplicationContext,
        scanBackoffPolicy.getCurrentDelay(),
        scanBackoffPolicy.getRetryDelay());
  }
}
