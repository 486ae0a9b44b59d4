package unnamed;

public final class SessionList extends ProtoMessage implements MessageLiteOrBuilder {
  public static final SessionList DEFAULT_INSTANCE = new SessionList();
  public ProtoList sessions_ = ProtoArrayList.EMPTY_LIST;
  static {
    // register the default instance
    ProtoMessage.defaultInstanceMap.put(SessionList.class, DEFAULT_INSTANCE);
  }
  private SessionList() {
    super();
  }
  @Override
  protected final Object dynamicMethod(final int method, final Object arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        final Object[] objects = {
          "",
          ReportEnvelope.class,
        };
        return new RawMessageInfo(DEFAULT_INSTANCE, "",
            objects);
      case 3:
        return new SessionList();
      case 4:
        return new ProtoBuilder((byte) 0, null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        PROTO_LITE: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (SessionList.class) {
              parser = PARSER;
              if (parser == null) {
                parser = PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      default:
    }
    throw new UnsupportedOperationException();
  }
  private static volatile Parser PARSER;
}
