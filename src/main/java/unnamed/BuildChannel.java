/*
 * Maps six build-channel constants to wire numbers 0 through 5 and back, and hands out one shared
 * verifier that checks whether a number names a known channel.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum BuildChannel implements EnumLite {
  UNKNOWN(0),
  DEVELOPMENT(1),
  NIGHTLY(2),
  FISHFOOD(3),
  DOGFOOD(4),
  PRODUCTION(5);
  @Override
  public final int getNumber() {
    return this.number;
  }
  /**
   * Any number outside 0 to 5, such as 6 or -1, falls through the empty default and returns null
   * rather than throwing.
   */
  public static BuildChannel forNumber(final int value) {
    switch (value) {
      case 0:
        return UNKNOWN;
      case 1:
        return DEVELOPMENT;
      case 2:
        return NIGHTLY;
      case 3:
        return FISHFOOD;
      case 4:
        return DOGFOOD;
      case 5:
        return PRODUCTION;
      default:
    }
    return null;
  }
  public static EnumVerifier internalGetVerifier() {
    return BuildChannelVerifier.INSTANCE;
  }
  public final int number;
  private BuildChannel(final int value) {
    this.number = value;
  }
}
