/*
 * Builds an ordered queue of log file types for a feedback report and fetches them one at a time
 * through the given transfer client. collectLogs picks the queue from whether a moment was
 * requested and from the subset flag, then hands a fresh LogCollectionState to collectFromQueue.
 * collectFromQueue takes the head type, starts its fetch, routes any exception to
 * LogFetchFailureHandler and passes the outcome to LogFileSuccessHandler, which is given this
 * collector, the same state and the client. setCollecting and setProgress store values that
 * collectLogs and collectFromQueue read, so they must be called before collectLogs.
 */
package com.google.android.apps.cerebra.links.feedback.logs;

import com.google.android.apps.common.inject.annotation.MainLooper;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import unnamed.LogCollectionState;
import unnamed.LogCollector;
import unnamed.LogFetchFailureHandler;
import unnamed.LogFileSuccessHandler;
import unnamed.LogFileType;
import unnamed.MomentId;
import unnamed.TransferServiceClient;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * LogCollector implementation designed to use {@link TransferServiceClient} to get feedback logs.
 */
public class CameraFeedbackDataCollector implements LogCollector {
  @MainLooper
  @Inject
  public Executor mainExecutor;

  /**
   * Read only when a moment is requested: it swaps the full moment file for the windowed subset.
   */
  private boolean subsetEnabled;
  /**
   * Used only for the TYPE_MOMENT_SUBSET fetch, where it is passed as both window arguments.
   */
  private int logWindow;

  @Inject
  public CameraFeedbackDataCollector() {}

  @Override
  public final void setProgress(int requestedWindowSize) {
    logWindow = requestedWindowSize;
  }

  @Override
  public final void setCollecting(boolean truncateLogs) {
    subsetEnabled = truncateLogs;
  }

  @Override
  public final ListenableFuture collectLogs(
      MomentId requestedResultId, TransferServiceClient transferClient) {
    // Populate a fetching queue - dependent on the requested moment and the subset setting.
    Deque<LogFileType> fetches;
    // With no moment only console and system logs are queued, so the subset flag and window have
    // no effect.
    if (requestedResultId == null) {
      fetches = new ArrayDeque<>(Arrays.asList(LogFileType.TYPE_CONSOLE, LogFileType.TYPE_SYSTEM));
    } else if (subsetEnabled) {
      fetches =
          new ArrayDeque<>(
              Arrays.asList(
                  LogFileType.TYPE_MOMENT_SUBSET, LogFileType.TYPE_CONSOLE, LogFileType.TYPE_SYSTEM));
    } else {
      fetches =
          new ArrayDeque<>(
              Arrays.asList(
                  LogFileType.TYPE_MOMENT, LogFileType.TYPE_CONSOLE, LogFileType.TYPE_SYSTEM));
    }
    // Work through the queue one fetch at a time.
    return collectFromQueue(new LogCollectionState(requestedResultId, fetches), transferClient);
  }

  public final ListenableFuture collectFromQueue(
      LogCollectionState progressMade, TransferServiceClient transferClient) {
    // Base case: once the queue is empty, the results gathered in the shared state are returned as
    // an already-completed future.
    if (progressMade.pendingFetches.size() == 0) {
      return Futures.immediateFuture(progressMade.results);
    } else {
      // remove() takes the head, so fetches run in queue order, e.g. moment, then console, then
      // system.
      LogFileType currentFetch = (LogFileType) progressMade.pendingFetches.remove();
      ListenableFuture fileFuture;
      if (currentFetch == LogFileType.TYPE_MOMENT_SUBSET) {
        fileFuture =
            currentFetch.fetch(
                transferClient, progressMade.feedbackPackage, logWindow, logWindow);
      } else {
        fileFuture = currentFetch.fetch(transferClient, progressMade.feedbackPackage);
      }
      // Any Exception from this fetch is handed to the failure handler for this type, so the chain
      // continues with that handler's result.
      ListenableFuture fetchFuture =
          Futures.catchingAsync(
              fileFuture, Exception.class,
              new LogFetchFailureHandler(currentFetch, progressMade),
              mainExecutor);
      // The success step and the failure handler above both run on the main-looper executor.
      return Futures.transformAsync(
          fetchFuture,
          new LogFileSuccessHandler(this, progressMade, currentFetch, transferClient),
          mainExecutor);
    }
  }

  /**
   * Exception for log requests that are not supported.
   */
  public static class UnsupportedLogRequestException extends Exception {}
}
