/*
 * Message that stores a status number in the public int status and exposes it as a ResponseStatus
 * through getStatus. getStatus substitutes GENERIC_RESPONSE_STATUS_UNKNOWN for any number that
 * forNumber leaves unmapped. dynamicMethod supplies ResponseStatus.getVerifier with the message
 * info and hands out the registered default, new instances, builders and a single lazily built
 * parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StatusNotice extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private StatusNotice() {
  }

  public int bitField;

  public final ResponseStatus getStatus() {
    // If forNumber yields null for the stored number, the next line returns
    // GENERIC_RESPONSE_STATUS_UNKNOWN instead.
    ResponseStatus result = ResponseStatus.forNumber(this.status);
    return result == null ? ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN : result;
  }

  /**
   * Holds the raw number and is public, so it can hold values that no constant maps. getStatus
   * handles that case.
   */
  public int status;

  @Override
  protected final Object dynamicMethod(int i, Object obj) {
    // i selects the operation the message runtime asks for
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = {"", "", ResponseStatus.getVerifier()};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new StatusNotice();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (StatusNotice.class) {
            parser = PARSER;
            if (parser == null) {
              // The recheck under the lock stops a second parser being built when two threads
              // first ask at the same time.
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
    StatusNotice statusEvent = new StatusNotice();
    DEFAULT_INSTANCE = statusEvent;
    registerDefaultInstance(StatusNotice.class, statusEvent);
  }

  public final static StatusNotice DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
}
