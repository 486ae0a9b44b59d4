/*
 * Badge kinds that the badge click listeners pass to the badge manager, plus a NONE value.
 */
package unnamed;

public enum MomentBadgeType {
    LEARNED_FACE,
    MANUAL_CAPTURE,
    SUGGESTED_MOMENT,
    SESSION_SUMMARY,
    TIMELAPSE,
    NONE
}
