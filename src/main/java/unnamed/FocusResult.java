package unnamed;

public final class FocusResult extends gxn implements gzf {
  public int bitField0;
  public long longValue;
  public static final FocusResult DEFAULT_INSTANCE;
  private static volatile gzm PARSER;

  @Override
  protected final Object a(int i, Object arg) {
    switch(i - 1) {
      case 0:
        return (byte)1;
      case 3:
        return new FocusResult();
      case 4:
        return new gxo((byte)0, null);
      case 5:
        return FocusResult.DEFAULT_INSTANCE;
      case 2:
        Object[] objects = new Object[]{"", ""};
        return new gzq(FocusResult.DEFAULT_INSTANCE, "", objects);
      case 6:
        gzm parser = FocusResult.PARSER;
        if(parser == null) {
          synchronized(FocusResult.class) {
            parser = FocusResult.PARSER;
            if(parser == null) {
              parser = new gxp(FocusResult.DEFAULT_INSTANCE);
              FocusResult.PARSER = parser;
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
    FocusResult instance = new FocusResult();
    DEFAULT_INSTANCE = instance;
    gxn.p.put(FocusResult.class, FocusResult.DEFAULT_INSTANCE);
  }

  private FocusResult() {
  }
}
