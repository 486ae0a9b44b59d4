package unnamed;

public enum VideoQuality implements gxx {
  VIDEO_QUALITY_UNKNOWN(0),
  VIDEO_QUALITY_NORMAL(1),
  VIDEO_QUALITY_HIGH(2);

  public final int number;

  @Override 
  public final int a() { return this.number; }

  public static VideoQuality forNumber(int value) {
    switch (value) {
      case 0: return VIDEO_QUALITY_UNKNOWN;
      case 1: return VIDEO_QUALITY_NORMAL;
      case 2: return VIDEO_QUALITY_HIGH;
      default: return null;
    }
  }

  public static gxz getVerifier() {
    return VideoQualityVerifier.INSTANCE;
  }

  private VideoQuality(int value) {
    this.number = value;
  }
}
