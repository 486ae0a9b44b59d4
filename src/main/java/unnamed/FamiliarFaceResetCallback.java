/*
 * Reports the outcome of resetting familiar people. Both paths send the milliseconds elapsed since
 * startTimeMillis to the analytics reporter, wrapped in a DeviceState's ExposureInfo, under a
 * success or failure event. Success then logs, clears the stored account name and refreshes the
 * views, while failure only logs the error.
 */
package unnamed;

import com.google.android.apps.cerebra.links.faces.FamiliarFaceSettingsFragment;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.FutureCallback;

/** A FutureCallback that receives the result of resetting familiar people. */
public final class FamiliarFaceResetCallback implements FutureCallback {

  private final FamiliarFaceSettingsFragment fragment;

  /**
   * Compared against System.currentTimeMillis, so it must be taken from that same clock.
   */
  private final long startTimeMillis;

  public FamiliarFaceResetCallback(FamiliarFaceSettingsFragment fragment, long startTimeMillis) {
    this.fragment = fragment;
    this.startTimeMillis = startTimeMillis;
  }

  @Override
  public final void onSuccess(Object obj) {
    // Example: a reset started at 1000 and finishing at 1450 reports 450; the result object itself
    // is ignored.
    long durationMillis = System.currentTimeMillis() - startTimeMillis;
    fragment.analyticsReporter.report(
        (DeviceState) (GeneratedMessageLite) ((ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType())
        .setExposureInfo((ExposureInfo) (GeneratedMessageLite) ((ProtoBuilder) ExposureInfo.DEFAULT_INSTANCE.newBuilderForType())
          .setElapsedMillis(durationMillis)
          .build())
        .build(),
        AnalyticsEvent.APP_FAMILIAR_FACES_RESET_SUCCEEDED, null);
    L.i("links.ffimport.settings", "Familiar people reset successfully.");
    FamiliarFaceSettingsFragment fragment = this.fragment;
    fragment.familiarFaceAccountManager.clearAccountName();
    fragment.updateViews();
  }

  @Override
  public final void onFailure(Throwable th) {
    long durationMillis = System.currentTimeMillis() - startTimeMillis;
    fragment.analyticsReporter.report(
        (DeviceState) (GeneratedMessageLite) ((ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType())
        .setExposureInfo((ExposureInfo) (GeneratedMessageLite) ((ProtoBuilder) ExposureInfo.DEFAULT_INSTANCE.newBuilderForType())
          .setElapsedMillis(durationMillis)
          .build())
        .build(),
        AnalyticsEvent.APP_FAMILIAR_FACES_RESET_FAILED, null);
    // The account name and views are left as they were.
    L.e("links.ffimport.settings", th, "Failed to reset familiar people.");
  }
}
