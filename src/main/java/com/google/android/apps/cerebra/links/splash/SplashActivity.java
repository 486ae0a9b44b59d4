// The launcher activity: binds the camera service, runs the app's initializers, then routes to OOBE, LARP or home.
package com.google.android.apps.cerebra.links.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.apps.cerebra.links.shared.base.CommonActivity;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

import unnamed.AnalyticsReporter;
import unnamed.AppConfig;
import unnamed.BooleanConfig;
import unnamed.CameraSettingsStore;
import unnamed.ComponentInterface;
import unnamed.SettingsStore;
import unnamed.SplashInitTask;
import unnamed.SplashInjector;
import unnamed.SplashRouteTask;

public class SplashActivity extends CommonActivity {

  @Inject public CameraSettingsStore cameraServiceClient;
  @Inject public AppConfig           config;
  @Inject public SharedPreferences   sharedPreferences;
  @Inject public Executor            executor;
  @Inject public SettingsStore     settingsManager;
  @Inject public AnalyticsReporter   analyticsReporter;
  @Inject @Named("homeIntent") public Provider homeIntentProvider;
  @Inject @Named("oobeIntent") public Provider oobeIntentProvider;
  @Inject @Named("larpIntent") public Provider larpIntentProvider;
  @Inject @Named("debugSettingsIntent") public Provider debugSettingsIntentProvider;
  @Inject @Named("alwaysSkipOobeConfig") public BooleanConfig alwaysSkipOobeConfig;
  @Inject @Named("larpCaptureEnabled") public Provider larpCaptureEnabled;
  @Inject @Named("retailDemoMode") public Provider retailDemoMode;
  @Inject public Set initializerSet;
  @Inject public Set futureInitializerSet;

  // Completes when both initializer sets have run; cancelled when the activity goes away first.
  public final SettableFuture initFuture = SettableFuture.create();
  // Runs once initialization succeeds: picks the next screen.
  public Runnable continuation;
  public Intent nextIntent;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    continuation = new SplashRouteTask(this);
    // The initializers start once the camera service is bound, on the main thread.
    cameraServiceClient.initializeWithCallback(this, new SplashInitTask(this));
  }

  @Override
  protected void onDestroy() {
    initFuture.cancel(false);
    cameraServiceClient.initialize(this);
    super.onDestroy();
  }

  @Override
  protected final void injectComponent(ComponentInterface component) {
    ((SplashInjector) component).inject(this);
  }

  /** Leaves the splash screen for intent. */
  public final void startIntent(Intent intent) {
    startActivity(intent);
    finish();
  }
}
