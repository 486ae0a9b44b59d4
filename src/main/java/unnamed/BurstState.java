package unnamed;

public final class BurstState extends gxn implements gzf {
  public int bitField0;
  public int intValue;
  public float floatValue;
  public static final BurstState DEFAULT_INSTANCE;
  private static volatile gzm PARSER;

  @Override
  protected final Object a(int i, Object arg) {
    switch(i - 1) {
      case 0:
        return (byte)1;
      case 3:
        return new BurstState();
      case 4:
        return new gxo((byte)0, null);
      case 5:
        return BurstState.DEFAULT_INSTANCE;
      case 2:
        Object[] objects = new Object[]{"", "", ""};
        return new gzq(BurstState.DEFAULT_INSTANCE, "", objects);
      case 6:
        gzm parser = BurstState.PARSER;
        if(parser == null) {
          synchronized(BurstState.class) {
            parser = BurstState.PARSER;
            if(parser == null) {
              parser = new gxp(BurstState.DEFAULT_INSTANCE);
              BurstState.PARSER = parser;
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
    BurstState instance = new BurstState();
    DEFAULT_INSTANCE = instance;
    gxn.p.put(BurstState.class, BurstState.DEFAULT_INSTANCE);
  }

  private BurstState() {
  }
}
