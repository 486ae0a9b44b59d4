/*
 * Lite protobuf message holding a presence bitmask, five long values and one float, with no nested
 * messages or enums. dynamicMethod answers each code with one of the following: byte 1 for code 1,
 * null for code 2, message info for code 3, a new instance or builder, the default instance, or a
 * lazily shared parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MemoryStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final MemoryStats DEFAULT_INSTANCE = new MemoryStats();
  public int presenceBits;
  public long timestampMillis_;
  public long minMillis_;
  public float ratio_;
  public long maxMillis_;
  public long sumMillis_;
  public long sizeBytes_;
  static {
    // register the default instance
    registerDefaultInstance(MemoryStats.class, DEFAULT_INSTANCE);
  }
  private MemoryStats() {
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
        // Seven entries, one for each instance field, and no verifier, because none of the fields
        // is enum-valued.
        final Object[] objects = {
          "",
          "",
          "",
          "",
          "",
          "",
          "",
        };
        return newMessageInfo(DEFAULT_INSTANCE, "",
            objects);
      case 3:
        return new MemoryStats();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        PROTO_LITE: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (MemoryStats.class) {
              parser = PARSER;
              if (parser == null) {
                parser = PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      // Codes outside 1 to 7 land here and end in UnsupportedOperationException.
      default:
    }
    throw new UnsupportedOperationException();
  }
  private static volatile Parser PARSER;
}
