package unnamed;

final class ConnectionTypeVerifier implements gxz {
  public static final gxz INSTANCE;

  private ConnectionTypeVerifier() {
  }

  @Override
  public final boolean a(int i) {
    return ConnectionType2.forNumber(i) != null;
  }

  static {
    INSTANCE = new ConnectionTypeVerifier();
  }
}
