package unnamed;

public enum ConnectionType2 implements gxx {
  UNKNOWN(0),
  BLUETOOTH(1),
  WIFI(2);

  public final int number;

  @Override 
  public final int a() { return this.number; }

  public static ConnectionType2 forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return BLUETOOTH;
      case 2: return WIFI;
      default: return null;
    }
  }

  public static gxz getVerifier() {
    return ConnectionTypeVerifier.INSTANCE;
  }

  private ConnectionType2(int value) {
    this.number = value;
  }
}
