/*
 * Seven protobuf-lite enum constants numbered 0 to 6, where getNumber gives each constant's number
 * and fromNumber maps a number back.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum CaptureType
                   implements EnumLite {

  NONE(0),
  TRIGGER(1),
  BURST(2),
  HYPERLAPSE(3),
  TIMELAPSE(4),
  SESSION_SUMMARY(5),
  BACKGROUND(6);

  private final int value;

  @Override
  public final int getNumber() { return this.value; }

  public static CaptureType fromNumber(final int value) {
    switch(value) {
      case 0: return NONE;
      case 1: return TRIGGER;
      case 2: return BURST;
      case 3: return HYPERLAPSE;
      case 4: return TIMELAPSE;
      case 5: return SESSION_SUMMARY;
      case 6: return BACKGROUND;
      // Any number outside 0 to 6 yields null, which the verifier reads as out of range; a new
      // constant needs its own case here too.
      default: return null;
    }
  }

  public static EnumVerifier internalValueMap() {
    return CaptureTypeVerifier.INSTANCE;
  }

  CaptureType(final int value) { this.value = value; }

}
