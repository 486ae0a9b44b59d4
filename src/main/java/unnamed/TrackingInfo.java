// Analytics message held in DeviceState.trackingState; no code reads its fields, so it declares none.
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TrackingInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private TrackingInfo() {
  }

  @Override
  protected final Object dynamicMethod(int i, Object obj) {
    // i selects the operation the message runtime asks for
    switch (i - 1) {
      case 0:
        // Declares no fields, so every instance counts as initialized.
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new TrackingInfo();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The fast path reads the volatile PARSER without locking; the re-read inside the lock
        // lets only the first of several racing threads create one.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (TrackingInfo.class) {
            parser = PARSER;
            if (parser == null) {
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
    // The static block assigns DEFAULT_INSTANCE although its declaration comes later in the file;
    // Java permits a simple assignment before the declaration.
    TrackingInfo instance = new TrackingInfo();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(TrackingInfo.class, instance);
  }

  /**
   * Shared empty instance returned by case 5 and used as the starting point for builders and the
   * parser.
   */
  public static final TrackingInfo DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
}
