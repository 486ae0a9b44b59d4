package unnamed;

public final class SessionInfo extends gxn implements gzf {
  public int bitField0;
  public MemoryStats memoryStats;
  public static final SessionInfo DEFAULT_INSTANCE;
  private static volatile gzm PARSER;

  @Override
  protected final Object a(int i, Object arg) {
    switch(i - 1) {
      case 0:
        return (byte)1;
      case 3:
        return new SessionInfo();
      case 4:
        return new gxo((byte)0, null);
      case 5:
        return SessionInfo.DEFAULT_INSTANCE;
      case 2:
        Object[] objects = new Object[]{"", ""};
        return new gzq(SessionInfo.DEFAULT_INSTANCE, "", objects);
      case 6:
        gzm parser = SessionInfo.PARSER;
        if(parser == null) {
          synchronized(SessionInfo.class) {
            parser = SessionInfo.PARSER;
            if(parser == null) {
              parser = new gxp(SessionInfo.DEFAULT_INSTANCE);
              SessionInfo.PARSER = parser;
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
    SessionInfo instance = new SessionInfo();
    DEFAULT_INSTANCE = instance;
    gxn.p.put(SessionInfo.class, SessionInfo.DEFAULT_INSTANCE);
  }

  private SessionInfo() {
  }
}
