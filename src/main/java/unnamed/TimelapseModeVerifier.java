package unnamed;

final class TimelapseModeVerifier implements gxz {
  public static final gxz INSTANCE;

  private TimelapseModeVerifier() {
  }

  @Override
  public final boolean a(int i) {
    return TimelapseMode.forNumber(i) != null;
  }

  static {
    INSTANCE = new TimelapseModeVerifier();
  }
}
