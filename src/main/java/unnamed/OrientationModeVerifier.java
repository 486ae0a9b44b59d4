/*
 * Accepts an int only when OrientationMode.forNumber maps it to a constant, so only 0, 1 and 2
 * pass.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class OrientationModeVerifier
    implements EnumVerifier
{

    private OrientationModeVerifier()
    {
    }

    @Override
    public final boolean isInRange(int i)
    {
        return OrientationMode.forNumber(i) != null;
    }

    /**
     * Single shared instance. The private constructor prevents any others from being created.
     */
    public static final EnumVerifier INSTANCE = new OrientationModeVerifier();

}
