/*
 * Wraps one MemoryStats value in a GeneratedMessageLite message. One default instance is created
 * at class load and registered; dynamicMethod then dispatches integer codes to create instances,
 * builders, message info or the parser, which is built once under a class lock.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SessionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public int bitField0;
  /**
   * The constructor does not set this field, so it is null on new instances, including the default
   * one.
   */
  public MemoryStats memoryStats;
  public static final SessionInfo DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  @Override
  protected final Object dynamicMethod(int i, Object arg) {
    switch(i - 1) {
      case 0:
        return (byte)1;
      case 3:
        return new SessionInfo();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return SessionInfo.DEFAULT_INSTANCE;
      case 2:
        Object[] objects = new Object[]{"", ""};
        return newMessageInfo(SessionInfo.DEFAULT_INSTANCE, "", objects);
      case 6:
        Parser parser = SessionInfo.PARSER;
        if(parser == null) {
          synchronized(SessionInfo.class) {
            parser = SessionInfo.PARSER;
            if(parser == null) {
              parser = new DefaultInstanceBasedParser(SessionInfo.DEFAULT_INSTANCE);
              // Stored only after construction completes, so readers outside the lock never see a
              // half-built parser.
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
    registerDefaultInstance(SessionInfo.class, SessionInfo.DEFAULT_INSTANCE);
  }

  private SessionInfo() {
  }
}
