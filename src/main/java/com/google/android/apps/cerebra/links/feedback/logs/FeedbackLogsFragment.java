/*
 * Fragment that shows log retrieval progress, collects logs through the injected LogCollector and
 * submits the resulting feedback. onStart waits on logsReady with a ServiceBindCallback, starts
 * the camera settings store with a CameraLogsLoader and binds the transfer service. retrieveLogs
 * switches the view to its loading state, requests console and system logs and sends the outcome
 * to LogFetchCallback. onLogsReady builds the FeedbackData, but submission waits on submitFuture,
 * which the host completes. onStop cancels any running collection, unbinds and swaps in a new
 * logsReady, so each start waits on a fresh future.
 */
package com.google.android.apps.cerebra.links.feedback.logs;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.shared.base.CommonFragment;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.CameraLogsLoader;
import unnamed.CameraSettingsStore;
import unnamed.ComponentInterface;
import android.support.v4.content.ContextCompat;
import unnamed.EnvironmentConfig;
import unnamed.FeedbackData;
import unnamed.FeedbackLogsInjector;
import unnamed.FeedbackSubmitCallback;
import unnamed.FeedbackSubmitter;
import unnamed.FirmwareVersion;
import unnamed.LogCollector;
import unnamed.LogFetchCallback;
import unnamed.MomentId;
import unnamed.RetryClickListener;
import unnamed.ServiceBindCallback;
import unnamed.SkipLogsClickListener;
import unnamed.TransferServiceClient;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Fragment for capturing and showing debugging logs during feedback.
 */
public class FeedbackLogsFragment extends CommonFragment {

  private boolean retrieving = false;

  /**
   * Replaced in onStop, so callers must read the field again after each stop instead of keeping an
   * old reference.
   */
  public SettableFuture logsReady;

  /**
   * A future that waits until a listener for the result of the submission is set.
   */
  public SettableFuture submitFuture;

  /**
   * Provides a listener for the result of the log data submission. This listener is set when
   * {@link #submitFuture} is completed.
   */
  public FeedbackSubmitter logsListener;

  private boolean attached;

  /**
   * Added to the submitted feedback only when non-null.
   */
  public FirmwareVersion systemInfo;

  private MomentId pendingRequest;

  public TextView titleText;
  private TextView descriptionText;
  public ImageView statusIcon;
  public TextView statusText;
  public ProgressBar progressBar;
  public View retrieveButton;

  @Inject
  public TransferServiceClient transferServiceClient;

  @Inject
  public EnvironmentConfig environmentConfig;

  @Inject
  public LogCollector feedbackDataCollector;

  @Inject
  public CameraSettingsStore cameraServiceClient;

  /**
   * Collection in progress; set by retrieveLogs and cancelled and cleared in onStop.
   */
  private ListenableFuture logsFuture;

  /**
   * submitFuture is created once per instance and never replaced, so it can be completed only
   * once; logsReady is also recreated in onStop.
   */
  public FeedbackLogsFragment() {
    logsReady = SettableFuture.create();
    submitFuture = SettableFuture.create();
    pendingRequest = null;
    attached = false;
  }

  @Override
  protected final void injectComponent(ComponentInterface component) {
    ((FeedbackLogsInjector) component).inject(this);
  }

  @Override
  public void onStart() {
    super.onStart();
    ArrayList<SettableFuture<?>> initializationFutures = new ArrayList<>();
    initializationFutures.add(logsReady);
    // With a single input this finishes when logsReady does, and fails if logsReady fails.
    ListenableFuture initializationComplete = Futures.allAsList(initializationFutures);
    // Direct executor: ServiceBindCallback runs on whichever thread completes logsReady.
    Futures.addCallback(
        initializationComplete, new ServiceBindCallback(this), MoreExecutors.directExecutor());
    cameraServiceClient.initializeWithCallback(getActivity(), new CameraLogsLoader(this));
    transferServiceClient.bind(getActivity());
  }

  @Override
  public void onStop() {
    // Clearing after cancel(true) keeps a later onStop from cancelling the same future again.
    if (logsFuture != null) {
      logsFuture.cancel(true);
      logsFuture = null;
    }
    transferServiceClient.unbind(getActivity());
    // Re-initializes the store without the CameraLogsLoader callback that onStart passed.
    cameraServiceClient.initialize(getActivity());
    // A completed SettableFuture cannot be reset, so the next onStart needs a new one to wait on.
    logsReady = SettableFuture.create();
    super.onStop();
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View feedbackView = inflater.inflate(R.layout.feedback_logs, container, false);
    descriptionText = (TextView) feedbackView.findViewById(R.id.logs_descriptor);
    statusIcon = (ImageView) feedbackView.findViewById(R.id.logs_result_status);
    statusText = (TextView) feedbackView.findViewById(R.id.longrunning_status);
    progressBar = (ProgressBar) feedbackView.findViewById(R.id.longrunning_progress);
    titleText = (TextView) feedbackView.findViewById(R.id.logs_title);
    retrieveButton = feedbackView.findViewById(R.id.logs_retry_button);
    // The retry button starts disabled.
    retrieveButton.setEnabled(false);
    retrieveButton.setOnClickListener(new RetryClickListener(this));
    View skipButton = feedbackView.findViewById(R.id.logs_skip_button);
    skipButton.setOnClickListener(new SkipLogsClickListener(this));
    return feedbackView;
  }

  public final void retrieveLogs() {
    L.i("links.feedback", "User attempting to retrieve logs from lens.");
    Drawable loadingIcon =
        ContextCompat.getDrawable(getActivity(), R.drawable.ic_settings_grey600_24dp);
    statusIcon.setImageDrawable(loadingIcon);
    retrieveButton.setVisibility(View.INVISIBLE);
    statusText.setText(getString(R.string.connected));
    statusText.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.VISIBLE);
    // No moment is requested below, so the collector queues only console and system logs, and the
    // subset flag and window of 0 are not used.
    feedbackDataCollector.setCollecting(false);
    feedbackDataCollector.setProgress(0);
    logsFuture = feedbackDataCollector.collectLogs(null, transferServiceClient);
    // LogFetchCallback runs on the thread that completes the collection chain, which is the
    // main-looper executor inside the collector.
    Futures.addCallback(logsFuture, new LogFetchCallback(this), MoreExecutors.directExecutor());
  }

  /**
   * Submit the current feedback.
   */
  public final void onLogsReady(List attachments) {
    // Gather the simple info.
    FeedbackData data = new FeedbackData();
    // Attach the current config environment.
    data.setConfigEnvironment(environmentConfig.getEnvironment());
    // If we have data to attach, attach it.
    if (attachments != null) {
      data.setAttachments(attachments);
    }
    // Attach the firmware version if we have one.
    if (systemInfo != null) {
      data.setFirmwareVersion(systemInfo);
    }
    // If the host has already completed submitFuture, the callback runs at once on this thread;
    // otherwise it waits until the host sets it.
    Futures.addCallback(
        submitFuture, new FeedbackSubmitCallback(this, data), MoreExecutors.directExecutor());
  }
}
