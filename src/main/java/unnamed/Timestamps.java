/*
 * Message type holding two long values, createdAt and updatedAt, and an int bit mask, registered
 * with one shared default instance at class load. dynamicMethod serves codes 1 to 7 via a switch
 * on the code minus one; for example, code 6 hits case 5 and returns the default.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Timestamps extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final Timestamps DEFAULT_INSTANCE = new Timestamps();
  public long createdAt;
  public int flags;
  public long updatedAt;

  private Timestamps() {}

  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] os = {"", "", ""};
        Timestamps defaultInstance = DEFAULT_INSTANCE;
        return newMessageInfo(defaultInstance, "", os);
      case 3:
        // Code 4 builds a fresh instance, with both longs at 0 and flags at 0.
        return new Timestamps();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        Parser parser = Timestamps.parser;
        if (parser == null) {
          synchronized (Timestamps.class) {
            parser = Timestamps.parser;
            if (parser == null) {
              DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              parser = newParser;
              Timestamps.parser = newParser;
            }
          }
        }
        return parser;

      default:
    }

    // Any code the switch does not match ends here.
    throw new UnsupportedOperationException();
  }


  private static volatile Parser parser;
  
  static {
    registerDefaultInstance(Timestamps.class, DEFAULT_INSTANCE);
  }
}
