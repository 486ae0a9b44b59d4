/*
 * Maps the wire numbers 0, 1 and 2 to connection kinds and back, and hands out one shared verifier
 * for range checks.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum ConnectionType2 implements EnumLite {
  UNKNOWN(0),
  BLUETOOTH(1),
  WIFI(2);

  public final int number;

  @Override 
  public final int getNumber() { return this.number; }

  public static ConnectionType2 forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return BLUETOOTH;
      case 2: return WIFI;
      // Numbers outside 0 to 2 yield null instead of throwing, e.g. forNumber(3) is null.
      default: return null;
    }
  }

  public static EnumVerifier getVerifier() {
    return ConnectionTypeVerifier.INSTANCE;
  }

  private ConnectionType2(int value) {
    this.number = value;
  }
}
