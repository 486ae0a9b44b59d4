/*
 * Message holding a public enabled flag, a count and bitField, all as plain fields that
 * dynamicMethod never reads or writes. The runtime reaches the message through dynamicMethod,
 * which returns message info built with three objects, new instances, a builder, the shared
 * default, or a lazily created parser. The static block sets up the default before any of these
 * are used.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FlagMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private FlagMessage() {
  }

  public int bitField;

  public boolean enabled;

  public int count;

  @Override
  protected final Object dynamicMethod(int i, Object obj) {
    // i selects the operation the message runtime asks for
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // A new array is built on every request and passed to newMessageInfo together with
        // DEFAULT_INSTANCE. Nothing is cached here.
        Object[] objects = {"", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new FlagMessage();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (FlagMessage.class) {
            parser = PARSER;
            if (parser == null) {
              // Built only if PARSER is still null after the lock is taken. This keeps a single
              // parser even when several threads race on first use.
              DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(
                  DEFAULT_INSTANCE);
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
    FlagMessage nullMessage = new FlagMessage();
    DEFAULT_INSTANCE = nullMessage;
    registerDefaultInstance(FlagMessage.class, nullMessage);
  }

  public final static FlagMessage DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
}
