package unnamed;

public final class SaveSettings extends gxn implements gzf {
  public int bitField0;
  public int connectionType;
  public long longValue;
  public static final SaveSettings DEFAULT_INSTANCE;
  private static volatile gzm PARSER;

  @Override
  protected final Object a(int i, Object arg) {
    switch(i - 1) {
      case 0:
        return (byte)1;
      case 3:
        return new SaveSettings();
      case 4:
        return new gxo((byte)0, null);
      case 5:
        return SaveSettings.DEFAULT_INSTANCE;
      case 2:
        Object[] objects = new Object[]{"", "", ConnectionType2.getVerifier(), ""};
        return new gzq(SaveSettings.DEFAULT_INSTANCE, "", objects);
      case 6:
        gzm parser = SaveSettings.PARSER;
        if(parser == null) {
          synchronized(SaveSettings.class) {
            parser = SaveSettings.PARSER;
            if(parser == null) {
              parser = new gxp(SaveSettings.DEFAULT_INSTANCE);
              SaveSettings.PARSER = parser;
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
    SaveSettings instance = new SaveSettings();
    DEFAULT_INSTANCE = instance;
    gxn.p.put(SaveSettings.class, SaveSettings.DEFAULT_INSTANCE);
  }

  private SaveSettings() {
  }
}
