package unnamed;

public final class ZoomState extends gxn implements gzf {
  public int bitField0;
  public float firstFloat;
  public float secondFloat;
  public int intValue;
  public static final ZoomState DEFAULT_INSTANCE;
  private static volatile gzm PARSER;

  @Override
  protected final Object a(int i, Object arg) {
    switch(i - 1) {
      case 0:
        return (byte)1;
      case 3:
        return new ZoomState();
      case 4:
        return new gxo((byte)0, null);
      case 5:
        return ZoomState.DEFAULT_INSTANCE;
      case 2:
        Object[] objects = new Object[]{"", "", "", ""};
        return new gzq(ZoomState.DEFAULT_INSTANCE, "", objects);
      case 6:
        gzm parser = ZoomState.PARSER;
        if(parser == null) {
          synchronized(ZoomState.class) {
            parser = ZoomState.PARSER;
            if(parser == null) {
              parser = new gxp(ZoomState.DEFAULT_INSTANCE);
              ZoomState.PARSER = parser;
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
    ZoomState instance = new ZoomState();
    DEFAULT_INSTANCE = instance;
    gxn.p.put(ZoomState.class, ZoomState.DEFAULT_INSTANCE);
  }

  private ZoomState() {
  }
}
