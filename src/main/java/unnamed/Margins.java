/*
 * Message type holding a ClusterSummary and an int bit mask, plus a memoized byte initialization
 * state. dynamicMethod reads that state for code 1, sets it for code 2, and otherwise serves codes
 * 3 to 7 from one shared default instance registered at class load.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Margins extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final Margins DEFAULT_INSTANCE = new Margins();
  public ClusterSummary pageSize;
  public int flags;
  private byte memoizedIsInitialized = 2;

  private Margins() {}

  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg) {
    switch (methodToInvoke) {
      case 1:
        return (byte) memoizedIsInitialized;
      case 2:
        // Stores 1 when arg is non-null and 0 when it is null, replacing the initial 2. Later code
        // 1 calls return the stored byte.
        memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
        return null;
      case 3:
        Object[] os = {"", ""};
        Margins defaultInstance = DEFAULT_INSTANCE;
        return newMessageInfo(defaultInstance, "", os);
      case 4:
        return new Margins();
      case 5:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;

      case 7:
        Parser parser = Margins.parser;
        if (parser == null) {
          synchronized (Margins.class) {
            parser = Margins.parser;
            if (parser == null) {
              DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              parser = newParser;
              Margins.parser = newParser;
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
    registerDefaultInstance(Margins.class, DEFAULT_INSTANCE);
  }
}
