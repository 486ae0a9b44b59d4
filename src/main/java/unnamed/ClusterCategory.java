/*
 * Lists the four cluster categories with their wire numbers; forNumber maps a number back to its
 * constant and returns null for anything outside 0 to 3, such as 4 or -1, which CategoryConverter
 * then turns into UNKNOWN_CATEGORY.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum ClusterCategory implements EnumLite {
    UNKNOWN_CATEGORY(0),
    AUTO_COMPLETE(1),
    EXPLORE(2),
    LOCATION_HEADER(3);

    private final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static ClusterCategory forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_CATEGORY;
            case 1:
                return AUTO_COMPLETE;
            case 2:
                return EXPLORE;
            case 3:
                return LOCATION_HEADER;
            default:
                return null;
        }
    }

    private ClusterCategory(int value) {
        this.number = value;
    }
}
