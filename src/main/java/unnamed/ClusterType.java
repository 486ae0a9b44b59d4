/*
 * Lists the cluster types with their wire numbers, plus an UNRECOGNIZED constant for values that
 * have no match.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum ClusterType implements EnumLite {
    UNKNOWN_CLUSTER_TYPE(0),
    PERSON(1),
    PLACE(2),
    THING(3),
    DATE(4),
    UNRECOGNIZED(-1);

    private final int number;

    @Override
    public final int getNumber() {
        // UNRECOGNIZED holds -1 but never exposes it; asking for its number throws instead.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Returns null, never UNRECOGNIZED, for an unknown number, so forNumber(-1) and forNumber(5)
     * both give null.
     */
    public static ClusterType forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_CLUSTER_TYPE;
            case 1:
                return PERSON;
            case 2:
                return PLACE;
            case 3:
                return THING;
            case 4:
                return DATE;
            default:
                return null;
        }
    }

    private ClusterType(int value) {
        this.number = value;
    }
}
