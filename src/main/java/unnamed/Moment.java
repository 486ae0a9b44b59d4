/*
 * A moment's metadata, read through abstract getters that a subclass supplies. create() turns the
 * optional burst stats and camera settings into a session id, a RuntimeStats proto and a
 * MomentConfig proto, then passes them with the other arguments to MomentMetadata2. The final
 * helpers isSaved, isManualCapture and getMomentType read only the SessionSummary from getProto().
 * Each of them answers false or MOMENT_TYPE_UNKNOWN when that proto is null.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.Collection;

/**
 * Metadata for a moment.
 */
public abstract class Moment {

    public static Moment create(MomentId momentId, long startTimeMs, SaveStatus source, long durationMs,
            boolean isBestTier, float score, MomentRenderParams renderParams, BurstStats details,
            CameraSettings4 rateSettings, SessionSummary summary, Collection faces, boolean isUserCurated) {
        // With details null, both the session id text and the RuntimeStats built below are null,
        // so getSessionId and getMetadata return null; otherwise both carry the same
        // details.sessionId.
        String text = details == null ? null : details.sessionId;
        RuntimeStats metadata = details == null
                ? null
                : (RuntimeStats) ((ProtoBuilder) RuntimeStats.DEFAULT_INSTANCE.newBuilderForType())
                        .setMetadataId(details.sessionId)
                        .build();
        MomentConfig frameSignals;
        if (rateSettings == null) {
            frameSignals = null;
        } else {
            ProtoBuilder builder = (ProtoBuilder) MomentConfig.DEFAULT_INSTANCE.newBuilderForType();
            // forNumber yields null for a number MomentRateSetting does not define, and that null
            // is treated as MOMENT_RATE_DEFAULT, which lands in the default branch. The cases
            // match ordinals rather than proto numbers, so reordering either enum changes the
            // mapping; for example ordinal 2 gives MOMENT_RATE_LOW.
            MomentRateSetting rateSetting = MomentRateSetting.forNumber(rateSettings.momentRate);
            MomentRate2 rate;
            // Map the requested rate by its ordinal.
            switch ((rateSetting == null ? MomentRateSetting.MOMENT_RATE_DEFAULT : rateSetting).ordinal()) {
                case 1:
                    rate = MomentRate2.MOMENT_RATE_HIGH;
                    break;
                case 2:
                    rate = MomentRate2.MOMENT_RATE_LOW;
                    break;
                case 3:
                    rate = MomentRate2.MOMENT_RATE_MEDIUM;
                    break;
                default:
                    rate = MomentRate2.MOMENT_RATE_DEFAULT;
                    break;
            }
            frameSignals = (MomentConfig) builder.setMomentRate(rate).build();
        }
        // The constructor takes score after isUserCurated, unlike create's own parameter order, so
        // adding a field means keeping both argument lists aligned.
        return new MomentMetadata2(momentId, startTimeMs, source, durationMs, isBestTier, renderParams, text,
                summary, faces, isUserCurated, score, metadata, frameSignals);
    }

    public abstract MomentId getMomentId();

    public abstract long getStartTimeMs();

    public abstract SaveStatus getSource();

    public abstract long getDurationMs();

    public abstract boolean isBestTier();

    public abstract MomentRenderParams getRenderParams();

    public abstract String getSessionId();

    public abstract SessionSummary getProto();

    /**
     * Returns the collection of the faces in the moment.
     */
    public abstract Collection getFaces();

    public abstract boolean isManual();

    public abstract float getScore();

    public abstract RuntimeStats getMetadata();

    public abstract MomentConfig getFrameSignals();

    public final boolean isSaved() {
        SessionSummary proto = getProto();
        return proto != null && proto.isFavorite;
    }

    /**
     * Returns true if this Moment was manually triggered by a user to be captured.
     */
    public final boolean isManualCapture() {
        SessionSummary proto = getProto();
        // The reason is read only when bit value 2 is set in the proto's presenceBits and bit
        // value 1 in the camera's; a null camera is replaced by the default instance. An unknown
        // reason number becomes REASON_UNKNOWN and so gives false.
        if (proto != null
                && (proto.presenceBits & 2) == 2
                && ((proto.camera == null ? MomentRecord.DEFAULT_INSTANCE : proto.camera).presenceBits & 1) == 1) {
            CaptureReason reason = CaptureReason.forNumber(
                    (proto.camera == null ? MomentRecord.DEFAULT_INSTANCE : proto.camera).reason);
            if ((reason == null ? CaptureReason.REASON_UNKNOWN : reason) == CaptureReason.REASON_MANUAL_CAPTURE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the moment type stored in the proto, or MOMENT_TYPE_UNKNOWN.
     */
    public final MomentType getMomentType() {
        SessionSummary proto = getProto();
        if (proto != null) {
            MomentTypeProto protoType = MomentTypeProto.forNumber(proto.momentType);
            if (protoType == null) {
                protoType = MomentTypeProto.MOMENT_TYPE_UNKNOWN;
            }
            // A linear search matching on protoType. A number that MomentTypeProto lacks becomes
            // unknown without a log, while a known proto value with no MomentType entry is logged
            // as an error first.
            for (MomentType type : MomentType.values()) {
                if (type.protoType == protoType) {
                    return type;
                }
            }
            L.e("links.moment.meta", "Unknown moment type: %s", protoType);
            return MomentType.MOMENT_TYPE_UNKNOWN;
        }
        return MomentType.MOMENT_TYPE_UNKNOWN;
    }
}
