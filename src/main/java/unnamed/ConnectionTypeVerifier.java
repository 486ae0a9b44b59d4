/*
 * Checks whether an int is a defined ConnectionType2 number by testing forNumber for a non-null
 * result, so 2 passes and 3 fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class ConnectionTypeVerifier implements EnumVerifier {
  public static final EnumVerifier INSTANCE;

  private ConnectionTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int i) {
    return ConnectionType2.forNumber(i) != null;
  }

  static {
    INSTANCE = new ConnectionTypeVerifier();
  }
}
