package unnamed;

final class EnumValueVerifier implements gxz {
  public static final gxz INSTANCE;

  private EnumValueVerifier() {
  }

  @Override
  public final boolean a(int i) {
    return Multipairing.forNumber(i) != null;
  }

  static {
    INSTANCE = new EnumValueVerifier();
  }
}
