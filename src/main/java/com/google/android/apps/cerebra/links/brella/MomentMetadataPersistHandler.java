/*
 * Persists moment and session metadata off the calling thread. When the enableMomentDatabase flag
 * is on, each callback submits a persist task to the shared executor and attaches a result
 * callback that runs on the same executor. The flag is read on each call, not cached.
 */
package com.google.android.apps.cerebra.links.brella;

import com.google.android.apps.cerebra.links.db.moment.MomentDatabase;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.PersistMomentMetadataTask;
import unnamed.PersistSessionMetadataTask;
import unnamed.FrameSignalsLogger;
import unnamed.MetadataSaveCallback;
import unnamed.MomentId;
import unnamed.AnalyticsReporter;
import unnamed.BooleanConfig;
import unnamed.MetadataCallback;
import unnamed.DataCallback;
import unnamed.IntMessage;
import unnamed.EntryList;
import unnamed.AnalyticsEvent;
import unnamed.DeviceState;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;

public class MomentMetadataPersistHandler implements MetadataCallback, DataCallback {
  @Inject @Named("enableMomentDatabase") public BooleanConfig enableMomentDatabase;
  @Inject public ListeningExecutorService executorService;
  @Inject public MomentDatabase momentDatabase;
  @Inject public AnalyticsReporter analyticsReporter;

  @Inject
  public MomentMetadataPersistHandler() {}

  @Override
  public final void onResult(MomentId momentId, IntMessage metadata) {
    if (!enableMomentDatabase.isEnabled()) {
      return; // Don't use RoomDB if it's disabled.
    }
    // Unlike onData, no started event is reported here; FrameSignalsLogger, built with the moment
    // id, receives the task's outcome.
    Futures.addCallback(
        executorService.submit(new PersistMomentMetadataTask(this, metadata, momentId)),
        new FrameSignalsLogger(momentId),
        executorService);
  }

  /** Persists the session metadata on the executor. */
  @Override
  public final void onData(long timestamp, EntryList data) {
    if (!enableMomentDatabase.isEnabled()) {
      return; // Don't use RoomDB if it's disabled.
    }
    // Reported before the task is submitted, so the event is logged even if submission or the save
    // later fails.
    analyticsReporter.report(
        DeviceState.DEFAULT_INSTANCE,
        AnalyticsEvent.APP_ROOM_DB_SAVE_METADATA_STARTED,
        /* extra= */ null);
    Futures.addCallback(
        executorService.submit(new PersistSessionMetadataTask(this, data, timestamp)),
        new MetadataSaveCallback(this),
        executorService);
  }
}
