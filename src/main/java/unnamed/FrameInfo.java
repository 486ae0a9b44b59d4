package unnamed;

public final class FrameInfo extends gxn implements gzf {
  public int bitField0;
  public long longValue;
  public static final FrameInfo DEFAULT_INSTANCE;
  private static volatile gzm PARSER;

  @Override
  protected final Object a(int i, Object arg) {
    switch(i - 1) {
      case 0:
        return (byte)1;
      case 3:
        return new FrameInfo();
      case 4:
        return new gxo((byte)0, null);
      case 5:
        return FrameInfo.DEFAULT_INSTANCE;
      case 2:
        Object[] objects = new Object[]{"", ""};
        return new gzq(FrameInfo.DEFAULT_INSTANCE, "", objects);
      case 6:
        gzm parser = FrameInfo.PARSER;
        if(parser == null) {
          synchronized(FrameInfo.class) {
            parser = FrameInfo.PARSER;
            if(parser == null) {
              parser = new gxp(FrameInfo.DEFAULT_INSTANCE);
              FrameInfo.PARSER = parser;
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
    FrameInfo instance = new FrameInfo();
    DEFAULT_INSTANCE = instance;
    gxn.p.put(FrameInfo.class, FrameInfo.DEFAULT_INSTANCE);
  }

  private FrameInfo() {
  }
}
