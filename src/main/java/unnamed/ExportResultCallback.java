/*
 * Completes a moment export future. On either outcome it reports the render result, sends an
 * analytics DeviceState describing the moment and the export, passes the outcome to the
 * controller's progress tracker, and stops the controller's source. Both paths build the same base
 * record: moment info, the moment proto when present, a manual-save storage operation, the
 * orientation policy and the export quality. Success adds render info and the requested quality,
 * while failure adds the exception's class name. The controller's renderEventReporter is set to
 * null after its one report, so a new one must be installed before the next export's callback
 * runs.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.MomentRenderEventReporter;
import com.google.android.apps.cerebra.links.moment.export.MomentExportController;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.common.util.concurrent.FutureCallback;

public final class ExportResultCallback implements FutureCallback<MomentExportResult> {

  private final MomentExportController controller;
  private final MomentId momentId;
  private final Moment moment;
  private final MomentExporter exporter;
  /**
   * The caller's quality. It is recorded only on success, as the requested quality, next to
   * exporter.getQuality().
   */
  private final float quality;

  /** Creates a new {@link ExportResultCallback}. */
  public ExportResultCallback(
      MomentExportController controller,
      MomentId momentId,
      Moment moment,
      MomentExporter exporter,
      float quality) {
    this.controller = controller;
    this.momentId = momentId;
    this.moment = moment;
    this.exporter = exporter;
    this.quality = quality;
  }

  @Override
  public final void onFailure(Throwable t) {
    L.e("links.moment.exp.ctrl", t, "Export of moment %s failed", momentId);
    controller.renderEventReporter.report(AnalyticsEvent.APP_RENDER_MOMENT_FAILED, null, t);
    // Cleared after use. A later callback would fail on this null reporter unless the controller
    // has set a new one.
    controller.renderEventReporter = null;

    ProtoBuilder deviceState =
        ((ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType())
            .setMomentInfo(MomentsHomeListener.buildMomentProto(moment));

    // Moment details are added only when the moment has a proto. Otherwise the field stays unset.
    if (moment.getProto() != null) {
      deviceState.setMomentDetails(moment.getProto());
    }

    deviceState.setStorageOperation(
        ((ProtoBuilder) StorageOperation.DEFAULT_INSTANCE.newBuilderForType())
            .setSaveType(SaveType.MANUAL_SAVE));

    ProtoBuilder assetInfo =
        (ProtoBuilder) AssetInfo.DEFAULT_INSTANCE.newBuilderForType();

    OrientationPolicy orientationPolicy = MomentRenderEventReporter.toOrientationPolicy(exporter.getOptions());

    // A null policy leaves the field unset instead of passing null to the builder.
    if(orientationPolicy != null) assetInfo.setOrientationPolicy(orientationPolicy);

    assetInfo.setExportQuality(exporter.getQuality());

    deviceState.setAssetInfo((AssetInfo) (GeneratedMessageLite) assetInfo.build());
    // Only the exception's class name is recorded, not its message or stack trace.
    deviceState.setErrorInfo(
        (NetworkInfo2) (GeneratedMessageLite)
            ((ProtoBuilder) NetworkInfo2.DEFAULT_INSTANCE.newBuilderForType())
                .setExceptionClass(t.getClass().getName())
                .build());

    controller.analyticsReporter.report(
        (DeviceState) (GeneratedMessageLite) deviceState.build(), AnalyticsEvent.APP_EXPORT_MOMENT_SAVE_FAILED,
            moment.getSessionId());

    // On both paths the tracker is told after analytics are sent, and the source is stopped last.
    controller.progressTracker.onExportFailed();
    controller.source.stop();
  }

  @Override
  public final void onSuccess(MomentExportResult result) {
    (new Object[1])[0] = momentId;
    // The moment in the result, not the field, is the one reported as rendered.
    controller.renderEventReporter.report(AnalyticsEvent.APP_RENDER_MOMENT_SUCCEEDED, result.getMoment(), null);
    controller.renderEventReporter = null;

    ProtoBuilder deviceState =
        ((ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType())
            .setMomentInfo(MomentsHomeListener.buildMomentProto(moment));

    if (moment.getProto() != null) {
      deviceState.setMomentDetails(moment.getProto());
    }

    deviceState.setStorageOperation(
        ((ProtoBuilder) StorageOperation.DEFAULT_INSTANCE.newBuilderForType())
            .setSaveType(SaveType.MANUAL_SAVE));

    ProtoBuilder assetInfo =
        (ProtoBuilder) AssetInfo.DEFAULT_INSTANCE.newBuilderForType();

    assetInfo.setRenderInfo(MomentRenderEventReporter.toRenderInfo(result.getMoment()));

    OrientationPolicy orientationPolicy = MomentRenderEventReporter.toOrientationPolicy(exporter.getOptions());

    if(orientationPolicy != null) assetInfo.setOrientationPolicy(orientationPolicy);

    assetInfo.setExportQuality(exporter.getQuality());

    // Kept beside the exporter's own quality so the analytics show both the requested and the
    // exported value.
    assetInfo.setRequestedQuality(quality);

    deviceState.setAssetInfo((AssetInfo) (GeneratedMessageLite) assetInfo.build());

    controller.analyticsReporter.report(
        (DeviceState) (GeneratedMessageLite) deviceState.build(), AnalyticsEvent.APP_EXPORT_MOMENT_SAVED,
        moment.getSessionId());

    // The tracker receives the full result, which the fragment uses to show the saved Uri.
    controller.progressTracker.onExportSucceeded(result);
    controller.source.stop();
  }
}
