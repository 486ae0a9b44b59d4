package unnamed;

public final class ExposureInfo extends gxn implements gzf {
  public int bitField0;
  public long firstLong;
  public long secondLong;
  public static final ExposureInfo DEFAULT_INSTANCE;
  private static volatile gzm PARSER;

  @Override
  protected final Object a(int i, Object arg) {
    switch(i - 1) {
      case 0:
        return (byte)1;
      case 3:
        return new ExposureInfo();
      case 4:
        return new gxo((byte)0, null);
      case 5:
        return ExposureInfo.DEFAULT_INSTANCE;
      case 2:
        Object[] objects = new Object[]{"", "", ""};
        return new gzq(ExposureInfo.DEFAULT_INSTANCE, "", objects);
      case 6:
        gzm parser = ExposureInfo.PARSER;
        if(parser == null) {
          synchronized(ExposureInfo.class) {
            parser = ExposureInfo.PARSER;
            if(parser == null) {
              parser = new gxp(ExposureInfo.DEFAULT_INSTANCE);
              ExposureInfo.PARSER = parser;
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
    ExposureInfo instance = new ExposureInfo();
    DEFAULT_INSTANCE = instance;
    gxn.p.put(ExposureInfo.class, ExposureInfo.DEFAULT_INSTANCE);
  }

  private ExposureInfo() {
  }
}
