/*
 * Message reporting bytesSent and bytesTotal as longs and the upload state as a raw int. That
 * state is meant to be read as a CloudUploadState2 number, though no getter here converts it.
 * dynamicMethod places CloudUploadState2's verifier among the five message-info objects, so state
 * numbers 0 to 8 pass the check and others do not. It also serves instances, builders, the default
 * and a lazily built parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UploadProgress extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private UploadProgress() {
  }

  public int bitField;

  public long bytesSent;

  public long bytesTotal;

  /**
   * Holds a raw CloudUploadState2 number. Read it with CloudUploadState2.forNumber and handle a
   * null result for numbers outside 0 to 8.
   */
  public int state;

  @Override
  protected final Object dynamicMethod(int i, Object obj) {
    // i selects the operation the message runtime asks for
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // The verifier is the third of five entries and is built fresh on each request, together
        // with the message info.
        Object[] objects = {
            "",
            "",
            CloudUploadState2.internalGetVerifier(),
            "",
            ""
        };
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new UploadProgress();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (UploadProgress.class) {
            parser = PARSER;
            if (parser == null) {
              // Created only when PARSER is still null under the lock, so racing first calls keep
              // a single parser.
              DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(
                  DEFAULT_INSTANCE);
              PARSER = newParser;
              parser = newParser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    // Runs once at class initialization. It is the only assignment of DEFAULT_INSTANCE, which the
    // cases above return or build from.
    UploadProgress statusEvent = new UploadProgress();
    DEFAULT_INSTANCE = statusEvent;
    registerDefaultInstance(UploadProgress.class, statusEvent);
  }

  public final static UploadProgress DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
}
