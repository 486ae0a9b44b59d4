package unnamed;

final class VideoQualityVerifier implements gxz {
  public static final gxz INSTANCE;

  private VideoQualityVerifier() {
  }

  @Override
  public final boolean a(int i) {
    return VideoQuality.forNumber(i) != null;
  }

  static {
    INSTANCE = new VideoQualityVerifier();
  }
}
