/*
 * Maps the wire numbers 0, 1 and 2 to three orientation constants, and maps numbers back to
 * constants through forNumber. internalGetVerifier hands out the singleton verifier, which accepts
 * a number exactly when forNumber finds a constant for it.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum OrientationMode
    implements EnumLite
{

    UNDEFINED(0),
    PRESERVE_AVERAGE_ROLL(1),
    UPRIGHT(2);

    @Override
    public final int getNumber()
    {
        return number;
    }

    /**
     * Returns null for any number other than 0, 1 or 2. For example, 3 or -1 gives null, so
     * callers must check the result.
     */
    public static OrientationMode forNumber(int i)
    {
        switch(i)
        {
        case 0:
            return UNDEFINED;

        case 1:
            return PRESERVE_AVERAGE_ROLL;

        case 2:
            return UPRIGHT;

        default:
            return null;
        }
    }

    public static EnumVerifier internalGetVerifier()
    {
        return OrientationModeVerifier.INSTANCE;
    }

    private OrientationMode(int i)
    {
        number = i;
    }

    public final int number;
}
