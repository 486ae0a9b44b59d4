package unnamed;

public enum TimelapseMode implements gxx {
  TIMELAPSE_UNKNOWN(0),
  TIMELAPSE_OFF(1),
  TIMELAPSE_ON(2);

  public final int number;

  @Override 
  public final int a() { return this.number; }

  public static TimelapseMode forNumber(int value) {
    switch (value) {
      case 0: return TIMELAPSE_UNKNOWN;
      case 1: return TIMELAPSE_OFF;
      case 2: return TIMELAPSE_ON;
      default: return null;
    }
  }

  public static gxz getVerifier() {
    return TimelapseModeVerifier.INSTANCE;
  }

  private TimelapseMode(int value) {
    this.number = value;
  }
}
