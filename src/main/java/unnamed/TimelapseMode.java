/*
 * Maps wire numbers 0, 1 and 2 to timelapse states and back, and hands out a shared verifier built
 * on forNumber.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum TimelapseMode implements EnumLite {
  TIMELAPSE_UNKNOWN(0),
  TIMELAPSE_OFF(1),
  TIMELAPSE_ON(2);

  public final int number;

  @Override 
  public final int getNumber() { return this.number; }

  public static TimelapseMode forNumber(int value) {
    switch (value) {
      case 0: return TIMELAPSE_UNKNOWN;
      case 1: return TIMELAPSE_OFF;
      case 2: return TIMELAPSE_ON;
      // Unknown numbers give null rather than an exception, e.g. forNumber(7) is null.
      default: return null;
    }
  }

  public static EnumVerifier getVerifier() {
    return TimelapseModeVerifier.INSTANCE;
  }

  private TimelapseMode(int value) {
    this.number = value;
  }
}
