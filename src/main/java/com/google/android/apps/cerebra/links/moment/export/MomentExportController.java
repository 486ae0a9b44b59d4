/*
 * Starts moment exports. startExport stops with a dialog when storage is low. Otherwise it starts
 * the source and looks up the moment, then begins a new render event reporter and shows progress.
 * It then requests the write-storage permission and chains PermissionGrantedExportFunction and
 * ExportResultCallback onto that request. The renderer is acquired once in the constructor and
 * must already be ready. activity, source and progressTracker are plain fields that must be
 * assigned before startExport runs.
 */
package com.google.android.apps.cerebra.links.moment.export;

import com.google.android.apps.cerebra.links.moment.MomentRenderEventReporter;
import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.android.apps.cerebra.links.permissions.PermissionHelper;
import com.google.android.apps.cerebra.links.shared.base.CommonActivity;
import com.google.wear.links.viewer.api.MomentRenderer;

import javax.inject.Inject;

import unnamed.MomentId;
import unnamed.Moment;
import unnamed.MomentExporter;
import unnamed.ExportProgressListener;
import unnamed.PermissionGrantedExportFunction;
import unnamed.ExportResultCallback;
import unnamed.AnalyticsReporter;
import unnamed.MomentRequests;
import unnamed.LowStorageChecker;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import unnamed.RenderReason;
import unnamed.MomentRendererHolder;
import javax.inject.Provider;
import com.google.common.base.Preconditions;

/**
 * Controller that handles moment exports.
 *
 * <p>It runs the {@link MomentExporter} once the permission to write into storage has been
 * requested.
 */
public class MomentExportController {

  @Inject public AnalyticsReporter analyticsReporter;
  /**
   * Not injected; used for the low-storage dialog.
   */
  public CommonActivity activity;
  @Inject public PermissionHelper permissionHelper;
  public MomentSource source;
  public MomentRenderer renderer;
  public ExportProgressListener progressTracker;
  /**
   * One reporter per export; startExport requires this to be null, so a second export on the same
   * controller fails unless it has been cleared.
   */
  public MomentRenderEventReporter renderEventReporter;
  @Inject public Provider momentRenderEventReporterProvider;
  @Inject public LowStorageChecker storageUtil;
  private static final String[] WRITE_STORAGE_PERMISSION =
      new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  @Inject
  public MomentExportController(MomentRendererHolder rendererHolder) {
    // checkState throws IllegalStateException if the acquired renderer is not ready.
    this.renderer = rendererHolder.acquire();
    Preconditions.checkState(renderer.isReady());
  }

  public final void startExport(MomentId momentId, MomentExporter exporter, float aspectRatio) {
    // Request the storage permission, then run the exporter and handle its result.

    if (storageUtil.isLowOnStorage()) {
      MomentRequests.showLowStorageDialog(activity);
    } else {


      Preconditions.checkNotNull(renderer);

      // The source is started before the moment is looked up from it.
      source.start();
      Moment moment = source.getMoment(momentId);
      exporter.setFrameIndex(1);


      (new Object[1])[0] = momentId;
      Preconditions.checkState(renderEventReporter == null);
      renderEventReporter =
          (MomentRenderEventReporter) momentRenderEventReporterProvider.get();
      renderEventReporter.start(
          moment, RenderReason.REASON_EXPORT, exporter.getQuality(), exporter.getOptions());
      progressTracker.showProgressDialog();

      ListenableFuture permissionRequest =
          permissionHelper.requestPermissions(WRITE_STORAGE_PERMISSION);
      // directExecutor runs each continuation on whichever thread completes the previous future,
      // with no thread hop.
      ListenableFuture chainedMediaInfo =
          Futures.transformAsync(
              permissionRequest,
              new PermissionGrantedExportFunction(this, exporter, moment),
              MoreExecutors.directExecutor());

      // A failed permission future propagates through transformAsync, so this callback receives
      // failures as well as the final result.
      Futures.addCallback(
          chainedMediaInfo,
          new ExportResultCallback(this, momentId, moment, exporter, aspectRatio),
          MoreExecutors.directExecutor());
    }
  }
}
