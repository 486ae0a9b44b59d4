/*
 * Supplies an activity initializer at priority 4000. Its task is a BackgroundActivityLifecycle
 * built around this instance, and the notifications flag, the capturing notification client and
 * the application context are injected alongside it.
 */
package com.google.android.apps.cerebra.links.background;

import android.content.Context;

import com.google.android.apps.common.inject.annotation.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.BackgroundActivityLifecycle;
import unnamed.CapturingNotificationServiceClient;
import unnamed.BooleanConfig;
import unnamed.ActivityInitializer;
import unnamed.ScrollStateListener;

public class BackgroundActivityInitializer implements ActivityInitializer {

  @Inject
  public BackgroundActivityInitializer() {}

  @Inject @Named("enableBackgroundNotifications") public BooleanConfig enableBackgroundNotifications;

  @Inject public CapturingNotificationServiceClient capturingNotificationServiceClient;
  @Inject @ApplicationContext public Context context;

  /**
   * The task is created during construction, when the injected fields below are still null.
   */
  private final BackgroundActivityLifecycle task = new BackgroundActivityLifecycle(this);

  @Override
  public final int getPriority() {
    return 4000;
  }

  @Override
  public final ScrollStateListener getTask() {
    return task;
  }
}
