/*
 * Reports two analytics events for each moment render, one when it starts and one when it ends.
 * Each event is a DeviceState message that wraps the moment's proto and an AssetInfo built from
 * the render's source, provider and rotation. start records these values and the start time in
 * fields, and report reuses them so both events describe the same render. report also adds the
 * elapsed time, the rendered media's size, dimensions and type, and the failure's class name. The
 * static helpers map MediaInfo formats and orientation settings onto the analytics enums.
 */
package com.google.android.apps.cerebra.links.moment;

import javax.inject.Inject;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsReporter;
import unnamed.AssetInfo;
import unnamed.DeviceState;
import unnamed.MediaFormat;
import unnamed.MediaFormat3;
import unnamed.MediaInfo;
import unnamed.Moment;
import unnamed.MomentsHomeListener;
import unnamed.NetworkInfo2;
import unnamed.OrientationMode;
import unnamed.OrientationPolicy;
import unnamed.OrientationSettings;
import unnamed.PhotoQuality;
import unnamed.RenderReason;
import unnamed.GeneratedMessageLite;
import unnamed.ProtoBuilder;
import com.google.common.base.Preconditions;

/** Collects analytics events associated with rendering a moment. */
public class MomentRenderEventReporter {
  /**
   * Receives both events, each keyed by the moment's session id.
   */
  @Inject public AnalyticsReporter analyticsReporter;

  /**
   * True between start and report. A second start, or a report without a start, makes checkState
   * throw IllegalStateException.
   */
  private boolean rendering = false;
  private Moment moment;
  private RenderReason momentSource;
  private PhotoQuality momentProvider;
  private OrientationPolicy rotation;
  private long renderStartTimeMillis;

  @Inject
  public MomentRenderEventReporter() {}

  /**
   * Each start must be matched by exactly one end. The rendering flag tracks this and is passed to
   * Preconditions.checkState on both sides. Source, provider and rotation are kept here because end reports them
   * again.
   */
  public final void start(Moment moment, RenderReason momentSource, PhotoQuality momentProvider,
      OrientationSettings rotationSettings) {
    Preconditions.checkState(!rendering);
    rendering = true;
    this.moment = moment;
    this.momentSource = momentSource;
    this.momentProvider = momentProvider;
    // Stored already mapped, so report can add the same OrientationPolicy without keeping the
    // settings. Null settings give a null rotation, which is then left out of both events.
    this.rotation = toRotation(rotationSettings);
    renderStartTimeMillis = System.currentTimeMillis();

    // Send the app metrics.
    ProtoBuilder deviceStateBuilder =
        (ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType();
    deviceStateBuilder.a(MomentsHomeListener.buildMomentProto(moment));
    // Media type, duration and size are only sent when rendering ends.
    ProtoBuilder appAssetInfoBuilder = (ProtoBuilder) AssetInfo.DEFAULT_INSTANCE.newBuilderForType();
    appAssetInfoBuilder.a(momentSource);

    // Provider and rotation are optional and are left out of the asset info when null; the source
    // is always set.
    if (momentProvider != null) {
      appAssetInfoBuilder.a(momentProvider);
    }
    if (rotation != null) {
      appAssetInfoBuilder.a(rotation);
    }
    deviceStateBuilder.a((AssetInfo)
        (GeneratedMessageLite) appAssetInfoBuilder.g());

    analyticsReporter.report((DeviceState)
        (GeneratedMessageLite) deviceStateBuilder.g(), AnalyticsEvent.APP_RENDER_MOMENT_STARTED,
        moment.getSessionId());
  }

  /** Sends metrics for the moment rendering. */
  public final void report(AnalyticsEvent event, MediaInfo rendered, Throwable faillure) {
    // The flag is cleared before any building, so if building or reporting throws, the next start
    // is still allowed.
    Preconditions.checkState(rendering);
    rendering = false;
    ProtoBuilder deviceStateBuilder =
        (ProtoBuilder) DeviceState.DEFAULT_INSTANCE.newBuilderForType();
    deviceStateBuilder.a(MomentsHomeListener.buildMomentProto(moment));

    ProtoBuilder appAssetInfoBuilder = (ProtoBuilder) AssetInfo.DEFAULT_INSTANCE.newBuilderForType();
    appAssetInfoBuilder.a(momentSource);
    if (momentProvider != null) {
      appAssetInfoBuilder.a(momentProvider);
    }
    if (rotation != null) {
      appAssetInfoBuilder.a(rotation);
    }
    // Elapsed render time in milliseconds: a start at 1000 and a report at 1450 give 450.
    appAssetInfoBuilder.aw(System.currentTimeMillis() - renderStartTimeMillis);

    // With null rendered media, size, dimensions and type stay unset.
    if (rendered != null) {
      appAssetInfoBuilder.al(rendered.sizeBytes);
      appAssetInfoBuilder.am(rendered.widthPx);
      appAssetInfoBuilder.an(rendered.heightPx);
      appAssetInfoBuilder.a(toMediaType(rendered));
    }
    deviceStateBuilder.a((AssetInfo)
        (GeneratedMessageLite) appAssetInfoBuilder.g());

    if (faillure != null) {
      ProtoBuilder networkInfoBuilder =
          (ProtoBuilder) NetworkInfo2.DEFAULT_INSTANCE.newBuilderForType();
      // Only the failure's class name is sent, not its message or stack trace.
      networkInfoBuilder.G(faillure.getClass().getName());
      deviceStateBuilder.a((NetworkInfo2) (GeneratedMessageLite) networkInfoBuilder.g());
    }

    analyticsReporter.report((DeviceState)
        (GeneratedMessageLite) deviceStateBuilder.g(), event,
        moment.getSessionId());
  }

  /**
   * The format number is read from format_. The switch uses ordinal(), so
   * reordering the MediaFormat3 constants changes the mapping. Unknown numbers fall to
   * UNSPECIFIED.
   */
  public static MediaFormat toMediaType(MediaInfo element) {
    MediaFormat3 format = MediaFormat3.fromValue(element.format_);
    // Ordinals 0, 1 and 5 have no case, so they map to UNSPECIFIED along with a null result from
    // fromValue.
    switch ((format == null ? MediaFormat3.UNSPECIFIED : format).ordinal()) {
      case 2:
        return MediaFormat.MPEG4;
      case 3:
        return MediaFormat.JPEG;
      case 4:
        return MediaFormat.GIF;
      case 6:
        return MediaFormat.MICROVIDEO;
      default:
        return MediaFormat.UNSPECIFIED;
    }
  }

  /** The asset info of a rendered media: its size, width, height and media type. */
  public static AssetInfo toRenderInfo(MediaInfo rendered) {
    // Sets the same size, dimension and type fields that report adds, but as a standalone
    // AssetInfo with no timing, source or orientation.
    ProtoBuilder renderInfo = (ProtoBuilder) AssetInfo.DEFAULT_INSTANCE.newBuilderForType();
    renderInfo.al(rendered.sizeBytes);
    renderInfo.am(rendered.widthPx);
    renderInfo.an(rendered.heightPx);
    renderInfo.a(toMediaType(rendered));
    return (AssetInfo) (GeneratedMessageLite) renderInfo.g();
  }

  public static OrientationPolicy toOrientationPolicy(OrientationSettings settings) {
    // Same mapping as toRotation, including null for null settings.
    return toRotation(settings);
  }

  public static OrientationPolicy toRotation(OrientationSettings element) {
    if (element == null) {
      return null;
    }
    // A null from forNumber is handled as UNDEFINED. Only ordinals 1 and 2 map to a specific
    // policy, so ordinal 0 and any other ordinal give OrientationPolicy.UNDEFINED.
    OrientationMode mode = OrientationMode.forNumber(element.orientation);
    switch ((mode == null ? OrientationMode.UNDEFINED : mode).ordinal()) {
      case 1:
        return OrientationPolicy.PRESERVE_AVERAGE_ROLL;
      case 2:
        return OrientationPolicy.UPRIGHT;
      default:
        return OrientationPolicy.UNDEFINED;
    }
  }
}
