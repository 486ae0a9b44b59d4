package unnamed;

public final class ShutterStats extends gxn implements gzf {
  public int bitField0;
  public long firstLong;
  public long secondLong;
  public long thirdLong;
  public static final ShutterStats DEFAULT_INSTANCE;
  private static volatile gzm PARSER;

  @Override
  protected final Object a(int i, Object arg) {
    switch(i - 1) {
      case 0:
        return (byte)1;
      case 3:
        return new ShutterStats();
      case 4:
        return new gxo((byte)0, null);
      case 5:
        return ShutterStats.DEFAULT_INSTANCE;
      case 2:
        Object[] objects = new Object[]{"", "", "", ""};
        return new gzq(ShutterStats.DEFAULT_INSTANCE, "", objects);
      case 6:
        gzm parser = ShutterStats.PARSER;
        if(parser == null) {
          synchronized(ShutterStats.class) {
            parser = ShutterStats.PARSER;
            if(parser == null) {
              parser = new gxp(ShutterStats.DEFAULT_INSTANCE);
              ShutterStats.PARSER = parser;
            }
          }
        }

        return parser;
      case 1:
        return null;
    }

    throw new UnsupportedOperationException();
  }

  static {
    ShutterStats instance = new ShutterStats();
    DEFAULT_INSTANCE = instance;
    gxn.p.put(ShutterStats.class, ShutterStats.DEFAULT_INSTANCE);
  }

  private ShutterStats() {
  }
}
