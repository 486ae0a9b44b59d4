package com.google.android.apps.cerebra.links.hats;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.Random;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsReporter;
import unnamed.BooleanConfig;
import unnamed.DeviceState;
import unnamed.LabelInfo;
import unnamed.ProtoBuilder;
import unnamed.ResourceHelper;
import unnamed.ResumeObserver;
import unnamed.ScrollStateListener;
import unnamed.OnActivityResult;
import unnamed.PauseObserver;

/**
 * Manager for the user happiness tracking survey.
 */
public class HatsSurvey implements OnActivityResult, ResumeObserver,
    PauseObserver, ScrollStateListener {

  public Random random;
  @Inject
  public SharedPreferences sharedPreferences;

  public boolean ready;
  public int actionCount;

  public String advertisingId;
  public int anchorViewId;
  public UUID analyticsId;
  public Fragment fragment;

  @Inject
  @Named("hatsHitRateConfig")
  public BooleanConfig hatsHitRateConfig;

  @Inject
  @Named("hatsSiteIdConfig")
  public BooleanConfig hatsSiteIdConfig;

  @Inject
  @Named("hatsEnableConfig")
  public BooleanConfig hatsEnableConfig;

  @Inject
  public AnalyticsReporter analyticsReporter;

  @Inject
  public ResourceHelper res;

  @Inject
  public HatsSurvey() {
    random = new Random();
  }

  /**
   * Refreshes whether this HATS survey will be active.
   */
  public final void onUserIdAvailable() {
    // The survey is active only when the enable flag is on and a session id exists. A null session
    // id always disables it.
    ready = hatsEnableConfig.isEnabled()
        && (advertisingId != null);
  }

  /**
   * Builds the analytics state carrying this survey's UUID.
   */
  public final DeviceState createSurveyEvent() {
    // analyticsId must be set before this is called, or toString() throws.
    LabelInfo labelInfo = (LabelInfo) ((ProtoBuilder) LabelInfo.DEFAULT_INSTANCE.newBuilderForType()).setLabelText(analyticsId.toString()).build();
    return (DeviceState) ((ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType()).setLabelInfo(labelInfo).build();
  }

  /**
   * Gets the application version.
   * @return String for the user's app version, or an empty string if we cannot retrieve it.
   */
  public final String getAppVersion() {
    // fragment must be set, and it needs an attached context for the package lookup.
    Context appContext = fragment.getContext();
    String appVersion = "";
    try {
      PackageInfo appInfo = appContext.getPackageManager().getPackageInfo(
          appContext.getPackageName(), 0);
      return appInfo.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      // A lookup failure yields the empty string rather than an exception.
      L.e("links.app.hats", "Could not retrieve app version.");
      return appVersion;
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode) {
    // Only request code 2 with RESULT_OK counts as answered. Any other code or result reports
    // nothing.
    if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
      analyticsReporter.report(createSurveyEvent(), AnalyticsEvent.APP_HATS_SURVEY_ANSWERED, null);
    }
  }

  @Override
  public final void onPause() {
    // The survey stays off only until the next resume, whose refresh can enable it again.
    ready = false;
  }

  @Override
  public final void onResume() {
    onUserIdAvailable();
  }
}
