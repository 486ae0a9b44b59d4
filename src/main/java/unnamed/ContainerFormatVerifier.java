/*
 * Tells protobuf whether an int is a known ContainerFormat number by checking that fromNumber
 * finds a constant, so 3 passes and 7 fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class ContainerFormatVerifier implements EnumVerifier {
    public static final EnumVerifier VERIFIER = new ContainerFormatVerifier();

    private ContainerFormatVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return ContainerFormat.fromNumber(number) != null;
    }
}
