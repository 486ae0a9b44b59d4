/*
 * Maps the wire numbers of a protobuf enum to named constants and back. Each constant carries its
 * number, which getNumber returns. forNumber turns a number back into a constant through two
 * nested switches and yields null for any number with no constant. UNRECOGNIZED marks values
 * outside that set: getNumber refuses it and forNumber never returns it. internalGetVerifier hands
 * out a singleton whose range test is forNumber's non-null result, which is how message info such
 * as ModelInfo's learns which numbers are valid.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum CurationFlag implements EnumLite {
    /**
     * Numbers are explicit, not the ordinal. Ordinals and numbers match for the first six
     * constants, but OFFLINE_CURATION_MOMENT_LEVEL_OBJECTIVE has ordinal 6 and number 9, so values
     * must be written with getNumber and never with ordinal().
     */
    UNKNOWN(0),
    EXPERIMENT_TOKEN(1),
    LENS_SHOT_CONTROLLER(2),
    CAPTURE_IMMEDIATELY_AFTER_COVER_OPENED(3),
    BURST_SELECTOR(4),
    LENS_PEAK_SELECTION_CURATION_MODEL(5),
    /**
     * Numbers 6, 7 and 8 have no constant, so forNumber(7) returns null and the verifier rejects
     * 7.
     */
    OFFLINE_CURATION_MOMENT_LEVEL_OBJECTIVE(9),
    LENS_OFFLINE_CURATION_MODEL(10),
    FORCE_BURST_CAPTURE(11),
    USE_RELIABLE_BURST_RATES(12),
    USE_HARD_RESOURCE_BOUNDS(13),
    USE_QUALITY_RESOURCE_AWARE_BURST_ACTIVATOR(14),
    THROTTLE_SHUTDOWN_ONLY(15),
    /**
     * Number 16 has no constant; forNumber(16) falls through both switches to null.
     */
    TRIM_BLUR_IN_BURST(17),
    MIN_FRACTION_MOMENTS_IN_BEST_TIER(18),
    VARY_THRESHOLD_BASED_ON_LOW_VARIANCE(19),
    MODIFY_AVERAGE_QUALITY_IN_THRESHOLD(20),
    MODIFY_BURST_RATES_USING_AVERAGE_FRAME_QUALITY(21),
    /**
     * Number 22 has no constant, so the numbering jumps from 21 to 23 here.
     */
    SELECT_HIGHLIGHT_FRAME(23),
    NUM_FRAMES_PER_MOMENT(24),
    MIN_NUM_FRAMES_PER_MOMENT(25),
    LENS_MODE_ACTIVATION_CURATION_MODEL(26),
    ENABLE_FAMILIARITY_IN_LOW_POWER_MODE(27),
    RESOURCE_MAX_BURSTS_PER_MINUTE(28),
    BURST_RATE_MIN_BURSTS_PER_MINUTE(29),
    PEAK_MIN_ABSOLUTE_MAGNITUDE(30),
    PEAK_MAGNITUDE_EXPONENTIAL_BASE(31),
    PEAK_SUFFIX_MILLIS(32),
    PEAK_SUFFIX_EXPONENTIAL_BASE(33),
    MOMENTS_H264(34),
    ENABLE_EXCESSIVE_MOMENT_FILTERING(35),
    GENERATE_MORE_SIMILAR_MOMENTS(36),
    /**
     * Number 37 has no constant; 38 is the first value handled by the inner switch in forNumber.
     */
    BURST_RATE_ADDITIONAL_MOMENTS_PER_MIN_AT_BEGINNING(38),
    BURST_RATE_MAX_BREAK_BEFORE_TRACKING_MILLIS(39),
    BURST_RESOURCE_NUM_BURSTS_AVAILABLE_FULL(40),
    BURST_SELECTOR_MINIMUM_MOMENT_QUALITY_THRESHOLD(41),
    BURST_SELECTOR_MAX_TIME_IN_CAPTURE_MILLIS(42),
    BURST_ACTIVATION_RESOURCE_THRESHOLD_AMPLITUDE(43),
    BURST_ACTIVATION_RESOURCE_THRESHOLD_DILATION(44),
    BURST_ACTIVATION_RESOURCE_THRESHOLD_VERTICAL_SHIFT(45),
    BURST_ACTIVATION_AVERAGE_QUALITY_THRESHOLD_AMPLITUDE(46),
    BURST_ACTIVATION_AVERAGE_QUALITY_THRESHOLD_VERTICAL_SHIFT(47),
    BURST_ACTIVATION_AVERAGE_QUALITY_THRESHOLD_DILATION(48),
    BURST_ACTIVATION_BAD_FRAME_DURATION_BEFORE_DROPOUT_MILLIS(49),
    BURST_ACTIVATION_MIN_HIGH_QUALITY_DURATION_MILLIS(50),
    BURST_ACTIVATION_CAPTURE_THRESHOLD_HYSTERESIS(51),
    ICM_MODEL_VERSION(52),
    FORCE_FIRST_MOMENT(53),
    HONOR_FACE_EMBEDDING_COMPLIANCE_POLICY(54),
    SESSION_COOLDOWN_SECS(55),
    STOP_MANUAL_CAPTURE_ON_SHUTTER_RELEASE(56),
    SAVE_FRAMES_IN_MODE_SELECTION(57),
    LENS_LWA_COMPUTE_MOTION_SALIENCY(58),
    ICM_BASE_FACE_ANALYSIS_BYPASS(59),
    USE_TWO_FACE_FA(60),
    RUN_FACE_ATTRIBUTES(61),
    SUGGESTED_TIER_SCORE_THRESHOLD(62),
    SUGGESTED_TIER_SCORE_THRESHOLD_WITH_DISABLED_FAMILIARITY(63),
    ENABLE_MOMENT_ARCHIVE(64),
    MOMENT_ARCHIVE_MAX_TABLE_COUNT(65),
    MAX_NUM_FRAMES_PER_MOMENT(66),
    PERSONALIZED_MODEL_CONFIG(67),
    PERSONALIZED_MODEL_TRAINING_INTERVAL(68),
    FORCE_EV_DIRECTION(69),
    PERSONALIZED_CURATION_PARAMS_PATH(70),
    CAP_RESOURCE_THRESHOLD(71),
    LENS_OFFLINE_CURATION_PARAMS(72),
    NO_CURATION_FILTERING(73),
    OVERRIDE_HIGHLIGHT_INDEX_ON_ERROR(74),
    /**
     * VERSION carries the largest number, 75, and forNumber returns null for every number above
     * it.
     */
    VERSION(75),
    /**
     * Holds -1 only as a marker for values this enum does not know. getNumber throws for it, and
     * forNumber(-1) reaches the inner default and returns null rather than this constant.
     */
    UNRECOGNIZED(-1);

    /**
     * Wire number passed to the constructor; for UNRECOGNIZED it is -1, which getNumber never
     * hands out.
     */
    private final int number;

    /**
     * Runs once per constant when the enum class initializes, fixing that constant's number for
     * good.
     */
    private CurationFlag(int number) {
        this.number = number;
    }

    /**
     * Fulfils EnumLite, the interface protobuf-lite uses to read an enum constant's wire number.
     */
    @Override
    public final int getNumber() {
        // Throwing instead of returning -1 keeps the marker from being written out as if it were a
        // real enum number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    // Returns null for numbers without a constant, including -1.
    public static CurationFlag forNumber(int number) {
        // The outer switch covers 0 through 36. Every other number, including negatives and the
        // gaps, goes to the default branch, which switches again over 38 through 75.
        switch (number) {
            case 0:
                return UNKNOWN;
            case 1:
                return EXPERIMENT_TOKEN;
            case 2:
                return LENS_SHOT_CONTROLLER;
            case 3:
                return CAPTURE_IMMEDIATELY_AFTER_COVER_OPENED;
            case 4:
                return BURST_SELECTOR;
            case 5:
                return LENS_PEAK_SELECTION_CURATION_MODEL;
            case 9:
                return OFFLINE_CURATION_MOMENT_LEVEL_OBJECTIVE;
            case 10:
                return LENS_OFFLINE_CURATION_MODEL;
            case 11:
                return FORCE_BURST_CAPTURE;
            case 12:
                return USE_RELIABLE_BURST_RATES;
            case 13:
                return USE_HARD_RESOURCE_BOUNDS;
            case 14:
                return USE_QUALITY_RESOURCE_AWARE_BURST_ACTIVATOR;
            case 15:
                return THROTTLE_SHUTDOWN_ONLY;
            case 17:
                return TRIM_BLUR_IN_BURST;
            case 18:
                return MIN_FRACTION_MOMENTS_IN_BEST_TIER;
            case 19:
                return VARY_THRESHOLD_BASED_ON_LOW_VARIANCE;
            case 20:
                return MODIFY_AVERAGE_QUALITY_IN_THRESHOLD;
            case 21:
                return MODIFY_BURST_RATES_USING_AVERAGE_FRAME_QUALITY;
            case 23:
                return SELECT_HIGHLIGHT_FRAME;
            case 24:
                return NUM_FRAMES_PER_MOMENT;
            case 25:
                return MIN_NUM_FRAMES_PER_MOMENT;
            case 26:
                return LENS_MODE_ACTIVATION_CURATION_MODEL;
            case 27:
                return ENABLE_FAMILIARITY_IN_LOW_POWER_MODE;
            case 28:
                return RESOURCE_MAX_BURSTS_PER_MINUTE;
            case 29:
                return BURST_RATE_MIN_BURSTS_PER_MINUTE;
            case 30:
                return PEAK_MIN_ABSOLUTE_MAGNITUDE;
            case 31:
                return PEAK_MAGNITUDE_EXPONENTIAL_BASE;
            case 32:
                return PEAK_SUFFIX_MILLIS;
            case 33:
                return PEAK_SUFFIX_EXPONENTIAL_BASE;
            case 34:
                return MOMENTS_H264;
            case 35:
                return ENABLE_EXCESSIVE_MOMENT_FILTERING;
            case 36:
                return GENERATE_MORE_SIMILAR_MOMENTS;
            default:
                // Example: forNumber(40) misses every outer case, lands here and returns
                // BURST_RESOURCE_NUM_BURSTS_AVAILABLE_FULL, while forNumber(37) misses both
                // switches.
                switch (number) {
                    case 38:
                        return BURST_RATE_ADDITIONAL_MOMENTS_PER_MIN_AT_BEGINNING;
                    case 39:
                        return BURST_RATE_MAX_BREAK_BEFORE_TRACKING_MILLIS;
                    case 40:
                        return BURST_RESOURCE_NUM_BURSTS_AVAILABLE_FULL;
                    case 41:
                        return BURST_SELECTOR_MINIMUM_MOMENT_QUALITY_THRESHOLD;
                    case 42:
                        return BURST_SELECTOR_MAX_TIME_IN_CAPTURE_MILLIS;
                    case 43:
                        return BURST_ACTIVATION_RESOURCE_THRESHOLD_AMPLITUDE;
                    case 44:
                        return BURST_ACTIVATION_RESOURCE_THRESHOLD_DILATION;
                    case 45:
                        return BURST_ACTIVATION_RESOURCE_THRESHOLD_VERTICAL_SHIFT;
                    case 46:
                        return BURST_ACTIVATION_AVERAGE_QUALITY_THRESHOLD_AMPLITUDE;
                    case 47:
                        return BURST_ACTIVATION_AVERAGE_QUALITY_THRESHOLD_VERTICAL_SHIFT;
                    case 48:
                        return BURST_ACTIVATION_AVERAGE_QUALITY_THRESHOLD_DILATION;
                    case 49:
                        return BURST_ACTIVATION_BAD_FRAME_DURATION_BEFORE_DROPOUT_MILLIS;
                    case 50:
                        return BURST_ACTIVATION_MIN_HIGH_QUALITY_DURATION_MILLIS;
                    case 51:
                        return BURST_ACTIVATION_CAPTURE_THRESHOLD_HYSTERESIS;
                    case 52:
                        return ICM_MODEL_VERSION;
                    case 53:
                        return FORCE_FIRST_MOMENT;
                    case 54:
                        return HONOR_FACE_EMBEDDING_COMPLIANCE_POLICY;
                    case 55:
                        return SESSION_COOLDOWN_SECS;
                    case 56:
                        return STOP_MANUAL_CAPTURE_ON_SHUTTER_RELEASE;
                    case 57:
                        return SAVE_FRAMES_IN_MODE_SELECTION;
                    case 58:
                        return LENS_LWA_COMPUTE_MOTION_SALIENCY;
                    case 59:
                        return ICM_BASE_FACE_ANALYSIS_BYPASS;
                    case 60:
                        return USE_TWO_FACE_FA;
                    case 61:
                        return RUN_FACE_ATTRIBUTES;
                    case 62:
                        return SUGGESTED_TIER_SCORE_THRESHOLD;
                    case 63:
                        return SUGGESTED_TIER_SCORE_THRESHOLD_WITH_DISABLED_FAMILIARITY;
                    case 64:
                        return ENABLE_MOMENT_ARCHIVE;
                    case 65:
                        return MOMENT_ARCHIVE_MAX_TABLE_COUNT;
                    case 66:
                        return MAX_NUM_FRAMES_PER_MOMENT;
                    case 67:
                        return PERSONALIZED_MODEL_CONFIG;
                    case 68:
                        return PERSONALIZED_MODEL_TRAINING_INTERVAL;
                    case 69:
                        return FORCE_EV_DIRECTION;
                    case 70:
                        return PERSONALIZED_CURATION_PARAMS_PATH;
                    case 71:
                        return CAP_RESOURCE_THRESHOLD;
                    case 72:
                        return LENS_OFFLINE_CURATION_PARAMS;
                    case 73:
                        return NO_CURATION_FILTERING;
                    case 74:
                        return OVERRIDE_HIGHLIGHT_INDEX_ON_ERROR;
                    case 75:
                        return VERSION;
                    default:
                        // Reached by 6 to 8, 16, 22, 37, every negative number and every number
                        // above 75.
                        return null;
                }
        }
    }

    /**
     * Returns the shared CurationFlagVerifier, whose isInRange calls forNumber, so the verifier
     * and forNumber always agree on which numbers are valid.
     */
    public static EnumVerifier internalGetVerifier() {
        return CurationFlagVerifier.INSTANCE;
    }
}
