package unnamed;

public final class StabilizationInfo extends gxn implements gzf {
  public int bitField0;
  public boolean flag;
  public float firstFloat;
  public float secondFloat;
  public int intValue;
  public static final StabilizationInfo DEFAULT_INSTANCE;
  private static volatile gzm PARSER;

  @Override
  protected final Object a(int i, Object arg) {
    switch(i - 1) {
      case 0:
        return (byte)1;
      case 3:
        return new StabilizationInfo();
      case 4:
        return new gxo((byte)0, null);
      case 5:
        return StabilizationInfo.DEFAULT_INSTANCE;
      case 2:
        Object[] objects = new Object[]{"", "", "", "", ""};
        return new gzq(StabilizationInfo.DEFAULT_INSTANCE, "", objects);
      case 6:
        gzm parser = StabilizationInfo.PARSER;
        if(parser == null) {
          synchronized(StabilizationInfo.class) {
            parser = StabilizationInfo.PARSER;
            if(parser == null) {
              parser = new gxp(StabilizationInfo.DEFAULT_INSTANCE);
              StabilizationInfo.PARSER = parser;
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
    StabilizationInfo instance = new StabilizationInfo();
    DEFAULT_INSTANCE = instance;
    gxn.p.put(StabilizationInfo.class, StabilizationInfo.DEFAULT_INSTANCE);
  }

  private StabilizationInfo() {
  }
}
