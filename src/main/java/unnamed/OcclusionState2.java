/*
 * Occlusion states wrapping OcclusionStatus values. UNOCCLUDED wraps OCCLUSION_STATUS_CLEARED, and
 * unmatched values become UNKNOWN without a log entry.
 */
package unnamed;

public enum OcclusionState2 {
    UNKNOWN(OcclusionStatus.OCCLUSION_STATUS_UNKNOWN),
    OCCLUDED(OcclusionStatus.OCCLUSION_STATUS_OCCLUDED),
    LONG_OCCLUDED(OcclusionStatus.OCCLUSION_STATUS_LONG_OCCLUDED),
    UNOCCLUDED(OcclusionStatus.OCCLUSION_STATUS_CLEARED);

    public final OcclusionStatus hardwareState;

    private OcclusionState2(OcclusionStatus occlusionStatus) {
        this.hardwareState = occlusionStatus;
    }
}
