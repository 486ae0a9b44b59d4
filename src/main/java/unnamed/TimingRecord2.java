/*
 * Lite protobuf message of two ints, a millisecond long and a presence bitmask, with no nested
 * messages or enum verifiers. dynamicMethod subtracts one from the code and returns, case by case,
 * a fixed byte, null, message info, a new instance, a new builder, the shared default or the
 * lazily created parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TimingRecord2 extends GeneratedMessageLite
  implements MessageLiteOrBuilder {
  public static final TimingRecord2 DEFAULT_INSTANCE = new TimingRecord2();
  public int presenceBits;
  public int count_;
  public int mode_;
  public long elapsedMillis_;
  static {
    // register the default instance
    registerDefaultInstance(TimingRecord2.class, DEFAULT_INSTANCE);
  }
  private TimingRecord2() {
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
        // Four placeholder entries, one per instance field, and no verifier.
        final Object[] objects = {
          "",
          "",
          "",
          ""
        };
        return newMessageInfo(DEFAULT_INSTANCE, "",
            objects);
      case 3:
        return new TimingRecord2();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The labelled block only scopes the parser lookup, and every path out of it returns.
        PROTO_LITE: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (TimingRecord2.class) {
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
