package unnamed;

public final class CaptureOptions extends gxn implements gzf {
  public int bitField0;
  public int firstInt;
  public int secondInt;
  public int thirdInt;
  public int fourthInt;
  public boolean flag;
  public long longValue;
  public static final CaptureOptions DEFAULT_INSTANCE;
  private static volatile gzm PARSER;

  @Override
  protected final Object a(int i, Object arg) {
    switch(i - 1) {
      case 0:
        return (byte)1;
      case 3:
        return new CaptureOptions();
      case 4:
        return new gxo((byte)0, null);
      case 5:
        return CaptureOptions.DEFAULT_INSTANCE;
      case 2:
        Object[] objects = new Object[]{"", "", "", "", "", "", ""};
        return new gzq(CaptureOptions.DEFAULT_INSTANCE, "", objects);
      case 6:
        gzm parser = CaptureOptions.PARSER;
        if(parser == null) {
          synchronized(CaptureOptions.class) {
            parser = CaptureOptions.PARSER;
            if(parser == null) {
              parser = new gxp(CaptureOptions.DEFAULT_INSTANCE);
              CaptureOptions.PARSER = parser;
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
    CaptureOptions instance = new CaptureOptions();
    DEFAULT_INSTANCE = instance;
    gxn.p.put(CaptureOptions.class, CaptureOptions.DEFAULT_INSTANCE);
  }

  private CaptureOptions() {
  }
}
