/*
 * Hosts the feedback screen: sets up the toolbar with its own title view and an up button, then
 * attaches a FeedbackLogsFragment, reusing the one the fragment manager restored. It completes the
 * fragment's submitFuture and gives it a FeedbackSubmitter, so the fragment's pending submission
 * callbacks can run. onStart and onStop start the camera settings store with a
 * CameraServiceShutdown callback and re-initialize it without that callback.
 */
package com.google.android.apps.cerebra.links.feedback.simple;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.feedback.logs.FeedbackLogsFragment;
import com.google.android.apps.cerebra.links.shared.base.CommonActivity;
import com.google.android.apps.cerebra.links.shared.log.L;

import javax.inject.Inject;

import android.support.v7.app.ActionBar;
import unnamed.CameraServiceShutdown;
import unnamed.CameraSettingsStore;
import unnamed.ComponentInterface;
import unnamed.ConfigProvider;
import unnamed.FeedbackDataCallback;
import unnamed.FeedbackSimpleInjector;
import unnamed.FeedbackSubmitter;

/**
 * Standalone activity for capturing and bundling up user feedback.
 */
public class FeedbackSimpleActivity extends CommonActivity {

  @Inject
  public CameraSettingsStore cameraServiceClient;

  @Inject
  public ConfigProvider configProvider;

  @Inject
  public FeedbackDataCallback feedbackLauncher;

  @Override
  protected final void injectComponent(ComponentInterface component) {
    ((FeedbackSimpleInjector) component).inject(this);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The up arrow behaves exactly like the back button.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_feedback_simple);
    // Set the action bar appearance.
    Toolbar toolbar = (Toolbar) findViewById(R.id.camera_toolbar);
    TextView title = (TextView) findViewById(R.id.title);
    setToolbar(toolbar);
    ActionBar actionBar = delegate.getSupportActionBar();
    // Set the title bar for this activity.
    actionBar.setDisplayShowTitleEnabled(false);
    title.setText(getString(R.string.feedback_name));
    actionBar.setDisplayHomeAsUpEnabled(true);
    // Set up the log fragment.
    FeedbackLogsFragment logFragment = (FeedbackLogsFragment) getFragmentManager()
        .findFragmentById(R.id.feedback_profile_logs_fragment);
    // After recreation the fragment manager has already restored the fragment into this container.
    boolean restored = logFragment != null;
    if (!restored) {
      logFragment = new FeedbackLogsFragment();
    }
    FeedbackSubmitter submitter = new FeedbackSubmitter(this);
    // The fragment was just built or restored, so this future is not yet done. Completing it
    // here means a later submitFeedback callback runs at once.
    if (logFragment.submitFuture.isDone()) {
      // Completes at most once per fragment instance; a second attempt only logs, and the existing
      // listener is kept.
      L.e("links.feedback", "Cannot set the feedback logs listener, it has already been set.");
    } else {
      logFragment.submitFuture.set(null);
      logFragment.logsListener = submitter;
    }
    // Added only when newly built, so a restored fragment is not attached twice.
    if (!restored) {
      getFragmentManager().beginTransaction().add(R.id.feedback_profile_logs_fragment,
          logFragment).commit();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Paired with onStop, which re-initializes the store without this shutdown callback.
    cameraServiceClient.initializeWithCallback(this, new CameraServiceShutdown(this));
  }

  @Override
  public void onStop() {
    cameraServiceClient.initialize(this);
    super.onStop();
  }
}
