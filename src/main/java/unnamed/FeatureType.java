package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum FeatureType implements EnumLite {
    CURATION_FEATURE(2),
    ICM_LABEL_FEATURE(3),
    USER_INTERACTION_FEATURE(4),
    TYPE_NOT_SET(0);

    private final int number;

    FeatureType(int number) {
        this.number = number;
    }

    public static FeatureType forNumber(int number) {
        FeatureType type = null;
        switch (number) {
            case 0:
                type = TYPE_NOT_SET;
                break;
            case 2:
                type = CURATION_FEATURE;
                break;
            case 3:
                type = ICM_LABEL_FEATURE;
                break;
            case 4:
                type = USER_INTERACTION_FEATURE;
        }

        return type;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
