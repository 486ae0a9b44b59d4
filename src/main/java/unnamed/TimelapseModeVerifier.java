/*
 * Reports whether an int is a defined TimelapseMode number, true only when forNumber returns
 * non-null.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class TimelapseModeVerifier implements EnumVerifier {
  public static final EnumVerifier INSTANCE;

  private TimelapseModeVerifier() {
  }

  @Override
  public final boolean isInRange(int i) {
    return TimelapseMode.forNumber(i) != null;
  }

  static {
    INSTANCE = new TimelapseModeVerifier();
  }
}
