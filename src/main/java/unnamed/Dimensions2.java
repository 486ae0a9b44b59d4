/*
 * Message type with a long width and an int bit mask, backed by a single default instance
 * registered at class load. dynamicMethod maps operation codes 1 to 7, shifted down by one in its
 * switch, to results built from that default.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Dimensions2 extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final Dimensions2 DEFAULT_INSTANCE = new Dimensions2();
  public int flags;
  public long width;

  private Dimensions2() {}

  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // Code 3 builds message info from the default instance and a two-entry object array.
        Object[] os = {"", ""};
        Dimensions2 defaultInstance = DEFAULT_INSTANCE;
        return newMessageInfo(defaultInstance, "", os);
      case 3:
        return new Dimensions2();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        Parser parser = Dimensions2.parser;
        if (parser == null) {
          synchronized (Dimensions2.class) {
            parser = Dimensions2.parser;
            if (parser == null) {
              // Only reached when the locked re-read still finds no parser, so at most one parser
              // is created across threads.
              DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              parser = newParser;
              Dimensions2.parser = newParser;
            }
          }
        }
        return parser;

      default:
    }

    throw new UnsupportedOperationException();
  }


  private static volatile Parser parser;
  
  static {
    registerDefaultInstance(Dimensions2.class, DEFAULT_INSTANCE);
  }
}
