/*
 * Hosts the export screen. onCreate requires a moment identifier and reads a moment type from the
 * launching intent. It then creates, or restores after recreation, a retained
 * MomentExportFragment, attaches an ActivityExportListener and places the fragment in R.id.screen.
 * The camera settings store is initialized with a CameraReleaseRunnable on start and initialized
 * again on stop. Back presses and camera security failures both end with navigateHome.
 */
package com.google.android.apps.cerebra.links.moment.export;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.home.HomeIntentHelper;
import com.google.android.apps.cerebra.links.shared.base.CommonActivity;

import javax.inject.Inject;

import unnamed.SecurityFailureBase;
import unnamed.CameraSettingsStore;
import unnamed.Constants;
import unnamed.MomentsHomeListener;
import unnamed.MomentId;
import unnamed.MomentType;
import unnamed.CameraReleaseRunnable;
import unnamed.MomentExportActivityInjector;
import unnamed.ActivityExportListener;
import unnamed.MomentInteractionStore;
import unnamed.AnalyticsReporter;
import unnamed.ComponentInterface;
import unnamed.ProtoBuilder;
import unnamed.AnalyticsEvent;
import unnamed.DeviceState;
import com.google.common.eventbus.Subscribe;
import com.google.common.base.Preconditions;

/** Activity for exporting Moments. */
public final class MomentExportActivity extends CommonActivity {
  @Inject public MomentExportIntentHelper momentExportIntentHelper;
  @Inject public AnalyticsReporter analyticsReporter;
  /**
   * Parsed from the intent in onCreate and kept for the abort analytics event.
   */
  public MomentId momentIdentifier;
  @Inject public MomentInteractionStore momentInteractionStore;
  @Inject public CameraSettingsStore cameraServiceClient;
  @Inject public HomeIntentHelper homeIntentHelper;
  /**
   * Built on a fresh start or fetched from the saved state, then saved again in
   * onSaveInstanceState.
   */
  private MomentExportFragment exportFragment;
  @Override
  public final void onBackPressed() {
    super.onBackPressed();
    // While the fragment is loading, no abort is reported and the activity does not navigate home,
    // although super.onBackPressed has already run.
    if (exportFragment == null || !exportFragment.loading) {
      ProtoBuilder event =
          (ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType();
      if (momentIdentifier != null) {
        event.setMoment(MomentsHomeListener.buildIdentifierProto(momentIdentifier));
      }

      analyticsReporter.report((DeviceState) event.build(), AnalyticsEvent.APP_EXPORT_MOMENT_ABORTED, null);
      navigateHome();
    }
  }
  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.screen_fragment);
    Parcelable identifier = getIntent().getParcelableExtra("moment_identifier");
    // Launching without a moment_identifier extra throws NullPointerException here.
    Preconditions.checkNotNull(identifier);
    momentIdentifier = MomentId.fromParcelable(identifier);
    // Only a fresh start builds the fragment from intent extras; after recreation the saved
    // fragment is reused along with its state.
    if (savedInstanceState == null) {
      MomentId momentIdentifier = this.momentIdentifier;
      MomentType momentType = (MomentType) getIntent().getSerializableExtra("moment_type");
      exportFragment = new MomentExportFragment();
      Bundle args = new Bundle();
      args.putParcelable("momentIdentifier", momentIdentifier.toParcelable());
      args.putSerializable("momentType", momentType);
      exportFragment.setArguments(args);
    } else {
      exportFragment = (MomentExportFragment) getFragmentManager()
          .getFragment(savedInstanceState, "momentExportFragment");
    }
    // A new listener is set on every creation because it is built from this activity instance,
    // which is new after recreation.
    exportFragment.setRetainInstance(true);
    exportFragment.exportListener = new ActivityExportListener(this);
    getFragmentManager()
        .beginTransaction()
        .replace(R.id.screen, exportFragment)
        .commit();
  }
  @Override
  public final void onStart() {
    super.onStart();
    cameraServiceClient.initializeWithCallback(this, new CameraReleaseRunnable(this));
  }
  @Override
  public final void onStop() {
    cameraServiceClient.initialize(this);
    super.onStop();
  }
  /**
   * Guava EventBus handler for SecurityFailureBase events.
   */
  @Subscribe
  public final void onCameraSecurityFailure(SecurityFailureBase e) {
    setResult(2);
    navigateHome();
  }
  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Stores the fragment under the key that onCreate reads back after recreation.
    getFragmentManager().putFragment(outState, "momentExportFragment", exportFragment);
  }
  public final void navigateHome() {
    Intent intent = homeIntentHelper.buildIntent().build();
    // CLEAR_TOP with SINGLE_TOP brings back an existing home instance and finishes the activities
    // above it, instead of stacking a new one; overridePendingTransition(0, 0) turns off the
    // transition animation.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    startActivity(intent);
    overridePendingTransition(0, 0);
  }
  @Override
  protected final void injectComponent(ComponentInterface injector) {
    ((MomentExportActivityInjector) injector).injectInto(this);
  }
}
