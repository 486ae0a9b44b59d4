package com.google.android.apps.cerebra.links.moment.controller;

import android.content.Context;
import android.net.Uri;

import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.ApplicationContext;
import com.google.android.apps.common.inject.annotation.MainLooper;
import com.google.wear.links.viewer.api.MomentRenderer;

import java.io.File;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import unnamed.Constants;
import unnamed.MomentMetadata;
import unnamed.MomentRequest;
import unnamed.MomentExporter;
import unnamed.RenderExportFunction;
import unnamed.SaveExportFunction;
import unnamed.ExportErrorLogger;
import unnamed.PathUtil;
import unnamed.FutureChains;
import unnamed.Future2;
import unnamed.ProtoBuilder;
import unnamed.OrientationSettings;
import unnamed.Session;
import unnamed.Recording;
import unnamed.PhotoQuality;
import unnamed.MediaInfo;
import unnamed.PlayerSettings;
import com.google.common.base.Preconditions;

/** A {@link MomentExporter} backed by a {@link MomentSource}. */
public abstract class MomentSourceExporter implements MomentExporter {
  @ApplicationContext @Inject public Context context;
  @MainLooper @Inject public Executor mainExecutor;
  @Inject public MomentSource momentSource;
  @Inject public PathUtil pathUtil;
  public OrientationSettings options;
  public Recording recording;
  public int frameIndex = 0;

  public abstract File createOutputFile(long lastModified);

  public abstract Uri createOutputUri(
      File outputFile, MomentMetadata moment, MediaInfo mediaInfo, long exportTimestamp);

  public abstract Future2 renderFile(
      MomentRenderer renderer,
      MomentMetadata moment,
      Recording recording,
      String localizedMomentPath);

  @Override
  public final void setFrameIndex(int frameIndex) {
    this.frameIndex = 1;
  }

  /**
   * Not final, so subclasses may report a specific quality.
   */
  @Override
  public PhotoQuality getQuality() {
    return PhotoQuality.QUALITY_UNSPECIFIED;
  }

  @Override
  public final OrientationSettings getOptions() {
    return options;
  }

  @Override
  public final void setOptions(OrientationSettings options) {
    this.options = options;
  }

  @Override
  public Future2 render(MomentRenderer renderer, MomentMetadata moment) {
    Preconditions.checkNotNull(renderer);
    Preconditions.checkNotNull(moment);
    // Uses the options set by setOptions at the time render is called, not when the chain runs.
    String localizedMomentId = MomentRequest.buildRequestUrl(moment.getMomentId(), options);
    // The steps run in order on the main executor: describe, then render, then save. An Exception
    // from any step is passed to ExportErrorLogger.
    return FutureChains.recover(
        FutureChains.chain(
            FutureChains.chain(
                momentSource.getMomentDescription(moment.getMomentId()),
                new RenderExportFunction(this, renderer, moment, localizedMomentId),
                mainExecutor),
            new SaveExportFunction(this, moment),
            mainExecutor),
        Exception.class,
        ExportErrorLogger.INSTANCE,
        mainExecutor);
  }

  public long getStartTimestamp(Recording recording) {
    // Needs at least one record, and the first record is read as a Session.
    return validateTimestamp(((Session) recording.records.get(0)).timestampMicros);
  }

  /**
   * Returns null when recording is null or index is past the last record. A negative index is not
   * guarded.
   */
  public static ProtoBuilder buildFileMetadata(Recording recording, int index) {
    ProtoBuilder builder = null;
    if (recording != null) {
      int recordingCount = recording.records.size();
      if (index >= recordingCount) {
        L.e("links.moment",
            "Invalid index (%d > %d), not populating file metadata", index, recordingCount);
      } else {
        Session firstRecord = (Session) recording.records.get(index);
        builder = (ProtoBuilder)
            PlayerSettings.DEFAULT_INSTANCE.newBuilderForType();
        builder.setFrameRate(firstRecord.frameRate);
        builder.setScale(firstRecord.scale);
        builder.setOffset(firstRecord.offset);
        builder.setFlags(firstRecord.flags);
      }
    }
    return builder;
  }

  /**
   * Returns the given timestamp, or the current system time if the timestamp lies before
   * 2001-01-01.
   */
  public static long validateTimestamp(long timestamp){
    // Any value before the cutoff, including 0 and negatives, is replaced by the current time.
    if(timestamp < 978307200000L){
      L.w("links.moment", "timestamp %d is invalid, using system time", timestamp);
      timestamp = System.currentTimeMillis();
    }
    return timestamp;
  }
}
