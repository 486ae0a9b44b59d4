/*
 * Converts a Recording into a SessionSummary proto. Each recording enum is translated through an
 * ordinal switch into the matching summary enum, and where no case matches a warning is logged and
 * the unknown value is used. Nested recording messages that are null are replaced by their default
 * instances before any field is read. The same class also wraps an Intent: setPreviewMode and
 * getIntent form a small builder that is separate from buildMomentProto.
 */
package unnamed;

import android.content.Intent;

import com.google.android.apps.cerebra.links.shared.log.L;

/**
 * Builds a SessionSummary given data from a Recording.
 */
public class MomentProtoBuilder {

    /**
     * Static and keeps no state. recording.records is read directly with size(), so a null list
     * throws.
     */
    public static SessionSummary buildMomentProto(Recording recording) {

        ProtoBuilder moment = (ProtoBuilder) SessionSummary.DEFAULT_INSTANCE.newBuilderForType();

        // Get a reference to the timing proto
        ShotControlInfo sample = (recording.timing == null)
                ? ShotControlInfo.DEFAULT_INSTANCE
                : recording.timing;

        // Get a reference to the camera proto
        ProtoBuilder camera = (ProtoBuilder) MomentRecord.DEFAULT_INSTANCE
                .newBuilderForType();

        // Translate the reason
        CaptureReason reason = CaptureReason.forNumber(sample.reason);
        // An unknown reason number becomes REASON_UNKNOWN before the switch, so the default branch
        // is reached only for a CaptureReason constant beyond the six handled ordinals.
        if (reason == null) {
            reason = CaptureReason.REASON_UNKNOWN;
        }
        MomentReason momentReason;
        switch (reason.ordinal()) {
            case 0:
                momentReason = MomentReason.REASON_UNKNOWN;
                break;
            case 1:
                momentReason = MomentReason.REASON_MANUAL_CAPTURE;
                break;
            case 2:
                momentReason = MomentReason.REASON_PEAK_QUALITY;
                break;
            case 3:
                momentReason = MomentReason.REASON_MOMENT_RATE;
                break;
            case 4:
                momentReason = MomentReason.REASON_TOO_MUCH_CAPTURE;
                break;
            case 5:
                momentReason = MomentReason.REASON_FIRST_MOMENT;
                break;
            default:
                L.w("links.moment", "Unrecognized moment description shot control reason: %s.", reason);
                momentReason = MomentReason.REASON_UNKNOWN;
                break;
        }
        camera.setReason(momentReason);

        // If there are manual capture settings, add them to the camera
        if ((sample.presenceBits & 2) == 2) {
            // Manual capture details are added only when bit value 2 of the timing presenceBits is
            // set; otherwise the camera proto has no manualCapture at all.
            Event settings = (sample.settings == null)
                    ? Event.DEFAULT_INSTANCE : sample.settings;

            ProtoBuilder manualCapture =
                    (ProtoBuilder) DurationRecord.DEFAULT_INSTANCE
                            .newBuilderForType();

            // Same pattern as the reason: an unknown number becomes SOURCE_UNKNOWN, and ordinals 1
            // and 2 pick the hardware and software sources.
            EventSource s = EventSource.forNumber(settings.eventSource);
            if (s == null) {
                s = EventSource.SOURCE_UNKNOWN;
            }
            DataSource c;
            switch (s.ordinal()) {
                case 0:
                    c = DataSource.SOURCE_UNKNOWN;
                    break;
                case 1:
                    c = DataSource.SOURCE_HARDWARE;
                    break;
                case 2:
                    c = DataSource.SOURCE_SOFTWARE;
                    break;
                default:
                    L.w("links.moment", "Unrecognized moment description manual capture source: %s.", s);
                    c = DataSource.SOURCE_UNKNOWN;
                    break;
            }
            // setSource returns the builder used below, so the source and the duration reason end
            // up on a single DurationRecord that is built once.
            ProtoBuilder manualCaptureWithSource = manualCapture.setSource(c);

            // An unknown number falls back to DURATION_REASON_UNKNOWN before the ordinal switch,
            // as above.
            DurationReason d = DurationReason.forNumber(settings.durationReason);
            if (d == null) {
                d = DurationReason.DURATION_REASON_UNKNOWN;
            }
            DurationReason2 dr;
            switch (d.ordinal()) {
                case 0:
                    dr = DurationReason2.DURATION_REASON_UNKNOWN;
                    break;
                case 1:
                    dr = DurationReason2.DURATION_REASON_LIMIT;
                    break;
                case 2:
                    dr = DurationReason2.DURATION_REASON_TRUNCATED;
                    break;
                case 3:
                    dr = DurationReason2.DURATION_REASON_DROPPED_FRAME;
                    break;
                case 4:
                    dr = DurationReason2.DURATION_REASON_USER;
                    break;
                default:
                    L.w("links.moment", "Unrecognized moment description manual capture duration reason: %s.", d);
                    dr = DurationReason2.DURATION_REASON_UNKNOWN;
                    break;
            }

            camera.setManualCapture((DurationRecord) manualCaptureWithSource.setDurationReason(dr).build());
        }

        // Stabilization is added only when bit value 0x20 is set. The field names do not line up:
        // stats.keyframe becomes scale and stats.size becomes currentError, while x and y map to
        // dx and dy.
        if ((sample.presenceBits & 0x20) == 32) {
            Sample2 stats = (sample.stats == null)
                    ? Sample2.DEFAULT_INSTANCE : sample.stats;

            ProtoBuilder stabInfo = (ProtoBuilder)
                    StabilizationInfo.DEFAULT_INSTANCE.newBuilderForType();

            camera.setStabilization((StabilizationInfo) stabInfo.setScale(stats.keyframe)
                    .setDx(stats.x)
                    .setDy(stats.y)
                    .setCurrentError(stats.size)
                    .build());
        }

        // Add the camera proto to the moment
        moment.setCamera((MomentRecord) camera.build());

        // Translate the save explanation
        SaveExplanation saveReason = SaveExplanation.forNumber(recording.sequence);
        // The save explanation comes from recording.sequence. An unknown number becomes
        // SAVE_EXPLANATION_UNKNOWN, and ordinals 0 through 6 map by position.
        if (saveReason == null) {
            saveReason = SaveExplanation.SAVE_EXPLANATION_UNKNOWN;
        }
        SaveExplanation2 explain;
        switch (saveReason.ordinal()) {
                case 0:
                    explain = SaveExplanation2.SAVE_EXPLANATION_UNKNOWN;
                    break;
                case 1:
                    explain = SaveExplanation2.SAVE_EXPLANATION_COVERAGE;
                    break;
                case 2:
                    explain = SaveExplanation2.SAVE_EXPLANATION_FAMILIARITY;
                    break;
                case 3:
                    explain = SaveExplanation2.SAVE_EXPLANATION_FACES;
                    break;
                case 4:
                    explain = SaveExplanation2.SAVE_EXPLANATION_PET;
                    break;
                case 5:
                    explain = SaveExplanation2.SAVE_EXPLANATION_MANUAL_CAPTURE;
                    break;
                case 6:
                    explain = SaveExplanation2.SAVE_EXPLANATION_OTHER;
                    break;
                default:
                    L.w("links.moment", "Unrecognized moment description save explanation: %s.", saveReason);
                    explain = SaveExplanation2.SAVE_EXPLANATION_UNKNOWN;
                    break;
        }
        moment.setSaveExplanation(explain);

        // Determine the type from the recording
        CaptureType type = CaptureType.fromNumber(recording.codecType);

        // A null CaptureType is treated as NONE. Ordinals 1 and 2 both give MOMENT_TYPE_BURST, and
        // ordinal 0 or any ordinal above 5 gives MOMENT_TYPE_UNKNOWN.
        MomentTypeProto momentType;
        switch ((type != null ? type : CaptureType.NONE).ordinal()) {
            case 1:
            case 2:
                momentType = MomentTypeProto.MOMENT_TYPE_BURST;
                break;
            case 3:
                momentType = MomentTypeProto.MOMENT_TYPE_HYPERLAPSE;
                break;
            case 4:
                momentType = MomentTypeProto.MOMENT_TYPE_TIMELAPSE;
                break;
            case 5:
                momentType = MomentTypeProto.MOMENT_TYPE_SESSION_SUMMARY;
                break;
            default:
                momentType = MomentTypeProto.MOMENT_TYPE_UNKNOWN;
                break;
        }
        moment.setMomentType(momentType);

        // A null frame becomes the default instance, so the height, exposure and label reads below
        // always have a message to read.
        ExposureSettings exposure = (recording.frame == null)
                ? ExposureSettings.DEFAULT_INSTANCE : recording.frame;

        moment.setHeight(exposure.height);

        // Convert and append the frame stats
        float min = (exposure.frameStats == null)
                    ? FrameStats.DEFAULT_INSTANCE.minValue
                    : exposure.frameStats.minValue;

        // When frameStats is null, min, max and end each fall back to the FrameStats default
        // instance separately, so the zoom proto gets all three values.
        float max = (exposure.frameStats == null)
                ? FrameStats.DEFAULT_INSTANCE.maxValue
                : exposure.frameStats.maxValue;

        int end = (exposure.frameStats == null)
                ? FrameStats.DEFAULT_INSTANCE.endIndex
                : exposure.frameStats.endIndex;

        ProtoBuilder zoom = (ProtoBuilder) ZoomState.DEFAULT_INSTANCE
                .newBuilderForType();

        zoom.setMin(min);
        zoom.setMax(max);
        zoom.setEnd(end);

        // Add the zoom proto to the moment
        moment.setZoom((ZoomState) zoom.build());

        moment.setExposure(exposure.exposure);
        moment.setGain(exposure.gain);
        moment.setBitDepth(exposure.bitDepth);
        moment.setSummaryEnabled(exposure.enabled);
        moment.setSummaryThreshold(exposure.threshold);
        moment.setTimestampNanos(exposure.timestampNanos);
        moment.setOffsetX(exposure.offsetX);
        moment.setOffsetY(exposure.offsetY);
        moment.setScaleX(exposure.scaleX);
        moment.setMinScore(exposure.minScore);
        moment.setScaleY(exposure.scaleY);
        moment.setMaxScore(exposure.maxScore);

        // Append up to five labels to the moment proto
        for (int i = 0; i < Math.min(exposure.labels.size(), 5); i++) {
            // The loop bound caps labels at five. With seven labels, indexes 0 to 4 are copied as
            // BurstState entries and the last two are dropped; with none, nothing is added.
            ProtoBuilder state =
                    (ProtoBuilder) BurstState.DEFAULT_INSTANCE.newBuilderForType();

            state.setLevel(((QualityScore) exposure.labels.get(i)).level);
            state.setLabelScore(((QualityScore) exposure.labels.get(i)).score);

            moment.addLabel(state);
        }
        moment.setSummaryFrameCount(exposure.frameCount);

        // The duration is the last record's timestampMicros minus the first's; for example 5000
        // and 2000 give 3000. A single record gives zero, and an empty list leaves the duration
        // unset.
        if (recording.records.size() > 0) {
            long duration = ((Session) recording.records.get(recording.records.size() - 1)).timestampMicros -
                    ((Session) recording.records.get(0)).timestampMicros;

            moment.setDuration(duration);
        }


        return (SessionSummary) moment.build();
    }

    /**
     * The Intent that this instance edits in place; getIntent returns the same object.
     */
    public Intent intent;

    public MomentProtoBuilder(Intent intent) {
        this.intent = intent;
    }

    public MomentProtoBuilder setPreviewMode(boolean previewMode) {
        // Only true changes the intent; false leaves any existing action untouched rather than
        // clearing it. Returning this allows chained calls.
        if (previewMode) {
            intent.setAction("preview");
        }
        return this;
    }

    public Intent getIntent() {
        return intent;
    }
}
