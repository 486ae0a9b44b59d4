/*
 * One shared instance whose isInRange delegates to DeleteType.forNumber, so 2 passes and 3 fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class DeleteTypeVerifier implements EnumVerifier {
  public static final EnumVerifier INSTANCE = new DeleteTypeVerifier();
  private DeleteTypeVerifier() {
    super();
  }
  @Override
  public final boolean isInRange(final int value) {
    return DeleteType.forNumber(value) != null;
  }
}
