/*
 * Maps resolution numbers 0, 1 and 2 to constants and back, and supplies a singleton verifier. The
 * verifier accepts a number exactly when forNumber finds a matching constant, so only those three
 * numbers pass.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum Resolution
    implements EnumLite
{

    RESOLUTION_UNKNOWN(0),
    RESOLUTION_FULL(1),
    RESOLUTION_THUMB(2);

    @Override
    public final int getNumber()
    {
        return number;
    }

    /**
     * Gives null for any number outside 0 to 2. For example, forNumber(5) is null, which the
     * verifier treats as out of range.
     */
    public static Resolution forNumber(int i)
    {
        switch(i)
        {
        case 0:
            return RESOLUTION_UNKNOWN;

        case 1:
            return RESOLUTION_FULL;

        case 2:
            return RESOLUTION_THUMB;

        default:
            return null;
        }
    }

    public static EnumVerifier internalGetVerifier()
    {
        return ResolutionVerifier.INSTANCE;
    }

    private Resolution(int i)
    {
        number = i;
    }

    public final int number;
}
