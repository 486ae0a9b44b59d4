/*
 * Holds a single string as a GeneratedMessageLite message with one default instance created and
 * registered when the class loads. dynamicMethod maps integer codes to actions: new instance,
 * builder, default instance, message info or the shared parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NetworkInfo2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public int bitField0;
  public String text;
  public static final NetworkInfo2 DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  @Override
  protected final Object dynamicMethod(int i, Object arg) {
    switch(i - 1) {
      case 0:
        return (byte)1;
      case 3:
        return new NetworkInfo2();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return NetworkInfo2.DEFAULT_INSTANCE;
      case 2:
        Object[] objects = new Object[]{"", ""};
        return newMessageInfo(NetworkInfo2.DEFAULT_INSTANCE, "", objects);
      case 6:
        Parser parser = NetworkInfo2.PARSER;
        // PARSER is volatile, so this unlocked read sees a fully built parser once another thread
        // has stored it, and later calls skip the lock.
        if(parser == null) {
          synchronized(NetworkInfo2.class) {
            parser = NetworkInfo2.PARSER;
            if(parser == null) {
              parser = new DefaultInstanceBasedParser(NetworkInfo2.DEFAULT_INSTANCE);
              NetworkInfo2.PARSER = parser;
            }
          }
        }

        return parser;
      case 1:
        return null;
    }

    throw new UnsupportedOperationException();
  }

  static {
    NetworkInfo2 instance = new NetworkInfo2();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(NetworkInfo2.class, NetworkInfo2.DEFAULT_INSTANCE);
  }

  private NetworkInfo2() {
    // Starting text as an empty string keeps the field non-null for fresh instances.
    this.text = "";
  }
}
