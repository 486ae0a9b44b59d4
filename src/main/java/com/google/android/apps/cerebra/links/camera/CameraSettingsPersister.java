package com.google.android.apps.cerebra.links.camera;

import android.content.Context;

import com.google.android.apps.common.inject.annotation.ApplicationContext;

import javax.inject.Inject;

import unnamed.CameraSettingsStore;
import unnamed.CameraSettings2;
import unnamed.PersisterRefreshTask;
import unnamed.ProtoUtil;
import unnamed.StartObserver;
import unnamed.StopObserver;
import unnamed.ScrollStateListener;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.SettableFuture;

/** Maintains a lightweight in-memory cache of camera-backed user settings. */
public final class CameraSettingsPersister implements StartObserver, StopObserver, ScrollStateListener {
  public final CameraSettingsStore settingsStore;
  private final Context context;
  public CameraSettings2 settings;
  // Mutable future that resolves after the settings have been synced.
  public SettableFuture syncFuture = SettableFuture.create();
  public SettableFuture pendingFuture;

  @Inject
  public CameraSettingsPersister(@ApplicationContext Context context, CameraSettingsStore settingsStore) {
    this.context = context;
    this.settingsStore = settingsStore;
  }

  @Override
  public final void onStart() {
    // Lifecycle calls must run on the main thread, because settings and both futures are plain
    // fields with no locking.
    requireMainThread();
    settingsStore.initializeWithCallback(
        context, new PersisterRefreshTask(CameraSettingsPersister.this));
  }

  @Override
  public final void onStop() {
    requireMainThread();
    // Cleared first, so getSettings fails from now until the next sync.
    settings = null;
    if (pendingFuture != null) {
      // A caller still waiting on the pending future gets an exception instead of waiting on a
      // stopped persister.
      failPending(new Exception("Settings persister stopped."));
    }
    settingsStore.initialize(context);
    // A fresh future replaces the old one, so the next start's sync has an incomplete future to
    // resolve.
    syncFuture = SettableFuture.create();
  }

  /**
   * Precondition: pendingFuture is non-null. Clearing it afterwards stops the same future from
   * being failed twice.
   */
  public final void failPending(Throwable ex) {
    pendingFuture.setException(ex);
    pendingFuture = null;
  }

  public final CameraSettings2 getSettings() {
    requireSynced();
    return settings;
  }

  /** Fails immediately if the persister has not been synced. */
  public final void requireSynced() {
    Preconditions.checkNotNull(settings, "Camera settings have not been synced!");
  }

  /** Fails immediately if run off the main thread. */
  public static void requireMainThread() {
    Preconditions.checkState(ProtoUtil.isMainThread(), "Must be called on main thread.");
  }

  /** requireMainThread under the name SettingsController uses. */
  public static void assertMainThread() {
    requireMainThread();
  }

  /** requireSynced under the name SettingsController uses. */
  public final void ensureReady() {
    requireSynced();
  }
}
