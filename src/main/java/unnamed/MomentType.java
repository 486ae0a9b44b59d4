package unnamed;

/**
 * Moment types.
 */
public enum MomentType {
    MOMENT_TYPE_UNKNOWN(MomentTypeProto.MOMENT_TYPE_UNKNOWN),
    MOMENT_TYPE_BURST(MomentTypeProto.MOMENT_TYPE_BURST),
    MOMENT_TYPE_TIMELAPSE(MomentTypeProto.MOMENT_TYPE_TIMELAPSE),
    MOMENT_TYPE_HYPERLAPSE(MomentTypeProto.MOMENT_TYPE_HYPERLAPSE),
    MOMENT_TYPE_SESSION_SUMMARY(MomentTypeProto.MOMENT_TYPE_SESSION_SUMMARY),
    ;

    /**
     * Moment.getMomentType returns the first constant whose protoType matches the stored value.
     */
    public final MomentTypeProto protoType;

    MomentType(MomentTypeProto type) {
        protoType = type;
    }

    /** The type stored under a proto number, or null for a number no type has. */
    public static MomentType forNumber(int number) {
        for (MomentType type : values()) {
            if (type.protoType.getNumber() == number) {
                return type;
            }
        }
        return null;
    }
}
