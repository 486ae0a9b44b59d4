// Type of a survey question (the survey library's proto enum): how SurveyUtils parses and checks it.
package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum QuestionType implements EnumLite {
    MULTIPLE_CHOICE(0),
    MULTIPLE_SELECT(1),
    OPEN_TEXT(2),
    RATING(3),
    UNRECOGNIZED(-1);

    private final int number;

    @Override
    public final int getNumber() {
        // UNRECOGNIZED stands for a number outside 0 to 3 and has no wire number of its own, so
        // asking for it throws instead of returning -1.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static QuestionType forNumber(int value) {
        switch (value) {
            case 0:
                return MULTIPLE_CHOICE;
            case 1:
                return MULTIPLE_SELECT;
            case 2:
                return OPEN_TEXT;
            case 3:
                return RATING;
            default:
                // Any other number, including -1, yields null, so forNumber never returns
                // UNRECOGNIZED.
                return null;
        }
    }

    private QuestionType(int value) {
        this.number = value;
    }
}
