package unnamed;

final class SaveFormatVerifier implements gxz {
  public static final gxz INSTANCE;

  private SaveFormatVerifier() {
  }

  @Override
  public final boolean a(int i) {
    return SaveFormat.forNumber(i) != null;
  }

  static {
    INSTANCE = new SaveFormatVerifier();
  }
}
