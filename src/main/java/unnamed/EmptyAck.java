/*
 * Message with no fields whose behaviour all runs through dynamicMethod. The runtime passes an
 * operation number and gets back a constant initialized flag, message info, a new instance, a
 * builder, the shared default or a lazily built parser. The static block creates and registers the
 * single default that these cases use.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyAck extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private EmptyAck() {
  }

  @Override
  protected final Object dynamicMethod(int i, Object obj) {
    // i selects the operation the message runtime asks for
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new EmptyAck();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (EmptyAck.class) {
            parser = PARSER;
            if (parser == null) {
              // The second null check inside the lock stops two racing threads from each building
              // a parser. The volatile field then publishes the one that was built.
              DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              parser = newParser;
              PARSER = newParser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    EmptyAck emptyAck = new EmptyAck();
    DEFAULT_INSTANCE = emptyAck;
    registerDefaultInstance(EmptyAck.class, emptyAck);
  }

  public final static EmptyAck DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
}
