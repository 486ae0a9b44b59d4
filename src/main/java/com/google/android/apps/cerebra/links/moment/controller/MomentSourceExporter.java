/*
 * Abstract base for exporters that take a moment's description from the injected MomentSource,
 * render it, and then insert the result into the gallery. The public render(renderer, moment)
 * builds a request URL from the current options and chains futures on the main-looper executor.
 * The render and save stages reach the subclass through render(...4 args) and addToGallery, which
 * delegate to startRender and insertMedia. Subclasses also choose the output file. Static helpers
 * convert record timestamps to milliseconds and copy a record's playback values into a
 * PlayerSettings builder.
 */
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
import unnamed.Moment;
import unnamed.MomentRequest;
import unnamed.MomentExporter;
import unnamed.RenderExportFunction;
import unnamed.SaveExportFunction;
import unnamed.ExportErrorLogger;
import unnamed.PathUtil;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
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
  /**
   * Stays null until setOptions is called; render reads it when building the request URL, so set
   * it before rendering.
   */
  public OrientationSettings options;
  public Recording recording;
  public int priority = 0;

  public abstract File createOutputFile(long lastModified);

  /**
   * Per-format gallery insertion; addToGallery returns the Uri from this method unchanged.
   */
  protected abstract Uri insertMedia(
      File outputFile, Moment moment, MediaInfo mediaInfo, long exportTimestamp);

  /**
   * Per-format rendering; the returned future is the one the render stage of the chain waits on.
   */
  protected abstract ListenableFuture startRender(
      MomentRenderer renderer,
      Moment moment,
      Recording recording,
      String localizedMomentPath);

  /** Render step of the export chain (RenderExportFunction): renders through the subclass. */
  public final ListenableFuture render(
      MomentRenderer renderer, Moment moment, Recording recording, String localizedMomentPath) {
    return startRender(renderer, moment, recording, localizedMomentPath);
  }

  /** Save step of the export chain (SaveExportFunction): adds the saved file to the gallery. */
  public final Uri addToGallery(File outputFile, Moment moment, MediaInfo mediaInfo, long exportTimestamp) {
    return insertMedia(outputFile, moment, mediaInfo, exportTimestamp);
  }

  @Override
  public final void setFrameIndex(int frameIndex) {
    this.priority = 1;
  }

  /**
   * Subclasses may override this; MomentExportController passes the value to the render event
   * reporter when an export starts.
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
  public ListenableFuture render(MomentRenderer renderer, Moment moment) {
    // A null renderer or moment throws NullPointerException here, before any stage is queued.
    Preconditions.checkNotNull(renderer);
    Preconditions.checkNotNull(moment);
    // Built from the moment id and the current options, so it reflects whatever setOptions last
    // stored.
    String localizedMomentId = MomentRequest.buildRequestUrl(moment.getMomentId(), options);
    // The steps run in order on the main executor: describe, then render, then save. An Exception
    // from any step is passed to ExportErrorLogger.
    return Futures.catchingAsync(
        Futures.transformAsync(
            Futures.transformAsync(
                momentSource.getMomentDescription(moment.getMomentId()),
                new RenderExportFunction(this, renderer, moment, localizedMomentId),
                mainExecutor),
            new SaveExportFunction(this, moment),
            mainExecutor),
        Exception.class,
        ExportErrorLogger.INSTANCE,
        mainExecutor);
  }

  /**
   * Only the first record's timestamp is used, and an empty record list makes get(0) throw
   * IndexOutOfBoundsException.
   */
  public long getCaptureTime(Recording recording) {
    return validateTimestamp(((Session) recording.records.get(0)).timestampMicros);
  }

  /**
   * Returns null when recording is null or index is at or past the record count, so callers must
   * handle a null builder.
   */
  public static ProtoBuilder createPlayerSettings(Recording recording, int index) {
    ProtoBuilder builder = null;
    if (recording != null) {
      int recordingCount = recording.records.size();
      if (index >= recordingCount) {
        L.e("links.moment",
            "Invalid index (%d > %d), not populating file metadata", index, recordingCount);
      } else {
        // Despite the variable name, this is the record at index, not necessarily the first one.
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
   * Returns the given record timestamp (microseconds) in milliseconds, or the current system time
   * if the timestamp lies before 2001-01-01.
   */
  public static long validateTimestamp(long timestamp){
    // Integer division truncates microseconds to milliseconds. For example, 1,600,000,000,000,000
    // µs becomes 1,600,000,000,000 ms, which is above the cutoff and kept, while a zero or
    // negative timestamp falls below it and is replaced by the current time.
    timestamp /= 1000L;
    if(timestamp < 978307200000L){
      L.w("links.moment", "timestamp %d is invalid, using system time", timestamp);
      timestamp = System.currentTimeMillis();
    }
    return timestamp;
  }
}
