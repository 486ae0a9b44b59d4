/*
 * Holds two float values and an int as a GeneratedMessageLite message. One default instance is
 * made and registered at class load; dynamicMethod then maps integer codes to new instances,
 * builders, the default instance, message info or a lazily built parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ZoomState extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public int bitField0;
  public float firstFloat;
  public float secondFloat;
  public int intValue;
  public static final ZoomState DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  @Override
  protected final Object dynamicMethod(int i, Object arg) {
    switch(i - 1) {
      case 0:
        return (byte)1;
      case 3:
        return new ZoomState();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return ZoomState.DEFAULT_INSTANCE;
      case 2:
        Object[] objects = new Object[]{"", "", "", ""};
        // Built from DEFAULT_INSTANCE, so this case depends on the static block having run first.
        return newMessageInfo(ZoomState.DEFAULT_INSTANCE, "", objects);
      case 6:
        Parser parser = ZoomState.PARSER;
        if(parser == null) {
          synchronized(ZoomState.class) {
            parser = ZoomState.PARSER;
            if(parser == null) {
              // Created inside the lock after a second null check, so at most one parser is ever
              // stored in PARSER.
              parser = new DefaultInstanceBasedParser(ZoomState.DEFAULT_INSTANCE);
              ZoomState.PARSER = parser;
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
    ZoomState instance = new ZoomState();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(ZoomState.class, ZoomState.DEFAULT_INSTANCE);
  }

  private ZoomState() {
  }
}
