package unnamed;

public final class LabelInfo extends gxn implements gzf {
  public int bitField0;
  public String text;
  public static final LabelInfo DEFAULT_INSTANCE;
  private static volatile gzm PARSER;

  @Override
  protected final Object a(int i, Object arg) {
    switch(i - 1) {
      case 0:
        return (byte)1;
      case 3:
        return new LabelInfo();
      case 4:
        return new gxo((byte)0, null);
      case 5:
        return LabelInfo.DEFAULT_INSTANCE;
      case 2:
        Object[] objects = new Object[]{"", ""};
        return new gzq(LabelInfo.DEFAULT_INSTANCE, "", objects);
      case 6:
        gzm parser = LabelInfo.PARSER;
        if(parser == null) {
          synchronized(LabelInfo.class) {
            parser = LabelInfo.PARSER;
            if(parser == null) {
              parser = new gxp(LabelInfo.DEFAULT_INSTANCE);
              LabelInfo.PARSER = parser;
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
    LabelInfo instance = new LabelInfo();
    DEFAULT_INSTANCE = instance;
    gxn.p.put(LabelInfo.class, LabelInfo.DEFAULT_INSTANCE);
  }

  private LabelInfo() {
    this.text = "";
  }
}
