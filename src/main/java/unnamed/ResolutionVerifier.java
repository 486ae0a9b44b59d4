/*
 * Accepts exactly the numbers that Resolution.forNumber can map to a constant: 0, 1 and 2.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class ResolutionVerifier
    implements EnumVerifier
{

    private ResolutionVerifier()
    {
    }

    @Override
    public final boolean isInRange(int i)
    {
        return Resolution.forNumber(i) != null;
    }

    /**
     * Shared singleton returned by Resolution.internalGetVerifier. The private constructor allows
     * no other instance.
     */
    public static final EnumVerifier INSTANCE = new ResolutionVerifier();

}
