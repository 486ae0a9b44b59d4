/*
 * Message type with no fields, registered with a single shared default instance at class load.
 * dynamicMethod serves operation codes 1 to 7, and its message info uses an empty object array,
 * matching the lack of fields.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyMessage3 extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final EmptyMessage3 DEFAULT_INSTANCE = new EmptyMessage3();

  private EmptyMessage3() {}

  @Override
  protected final Object dynamicMethod(int methodToInvoke, Object arg) {
    switch (methodToInvoke) {
      // Code 1 always reports 1 and code 2 does nothing, because a fieldless message keeps no
      // initialization state.
      case 1:
        return (byte) 1;
      case 2:
        return null;
      case 3:
        Object[] os = new Object[0];
        EmptyMessage3 defaultInstance = DEFAULT_INSTANCE;
        return newMessageInfo(defaultInstance, "", os);
      case 4:
        return new EmptyMessage3();
      case 5:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;

      case 7:
        Parser parser = EmptyMessage3.parser;
        if (parser == null) {
          // Locks on the class object, the same monitor every caller of code 7 uses, so parser
          // creation runs one thread at a time.
          synchronized (EmptyMessage3.class) {
            parser = EmptyMessage3.parser;
            if (parser == null) {
              DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              parser = newParser;
              EmptyMessage3.parser = newParser;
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
    registerDefaultInstance(EmptyMessage3.class, DEFAULT_INSTANCE);
  }
}
