/*
 * Enum of analysis behaviors, each carrying the wire number given in its constructor; forNumber
 * maps numbers back to constants, and the verifier reports which numbers are known.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum AnalysisBehavior implements EnumLite {
    ANALYSIS_BEHAVIOR_UNKNOWN(0),
    ANALYSIS_BEHAVIOR_MODE_SELECTION(1),
    ANALYSIS_BEHAVIOR_BURST_CAPTURE(2),
    ANALYSIS_BEHAVIOR_BURST_SAVE(3),
    ANALYSIS_BEHAVIOR_HYPERLAPSE_CAPTURE(4),
    ANALYSIS_BEHAVIOR_TIMELAPSE_CAPTURE(5);
    
    private final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Maps 0 to 5 onto the constants, so forNumber(4) gives ANALYSIS_BEHAVIOR_HYPERLAPSE_CAPTURE;
     * any other number, including a negative one, returns null rather than throwing.
     */
    public static AnalysisBehavior forNumber(int i) {
        switch (i) {
            case 0:
                return ANALYSIS_BEHAVIOR_UNKNOWN;
            case 1:
                return ANALYSIS_BEHAVIOR_MODE_SELECTION;
            case 2:
                return ANALYSIS_BEHAVIOR_BURST_CAPTURE;
            case 3:
                return ANALYSIS_BEHAVIOR_BURST_SAVE;
            case 4:
                return ANALYSIS_BEHAVIOR_HYPERLAPSE_CAPTURE;
            case 5:
                return ANALYSIS_BEHAVIOR_TIMELAPSE_CAPTURE;
            default:
                return null;
        }
    }

    /**
     * Shared singleton; AnalysisEvent passes it into its schema info.
     */
    public static EnumVerifier internalGetVerifier() {
        return AnalysisBehaviorVerifier.INSTANCE;
    }

    private AnalysisBehavior(int i) {
        this.number = i;
    }
}
