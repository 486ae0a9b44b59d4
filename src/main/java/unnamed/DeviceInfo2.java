/*
 * Carries three int values and one string as a GeneratedMessageLite message. The class creates one
 * default instance at load time, and dynamicMethod then serves new instances, builders, the
 * default instance, message info and a lazily made parser by integer code.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DeviceInfo2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public int bitField0;
  public int firstInt;
  public int secondInt;
  public int thirdInt;
  public String text;
  public static final DeviceInfo2 DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  @Override
  protected final Object dynamicMethod(int i, Object arg) {
    switch(i - 1) {
      case 0:
        return (byte)1;
      case 3:
        return new DeviceInfo2();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DeviceInfo2.DEFAULT_INSTANCE;
      case 2:
        Object[] objects = new Object[]{"", "", "", "", ""};
        return newMessageInfo(DeviceInfo2.DEFAULT_INSTANCE, "", objects);
      case 6:
        Parser parser = DeviceInfo2.PARSER;
        // The unlocked read skips synchronization once the parser exists; the second read inside
        // the lock stops two racing threads from each creating one.
        if(parser == null) {
          synchronized(DeviceInfo2.class) {
            parser = DeviceInfo2.PARSER;
            if(parser == null) {
              parser = new DefaultInstanceBasedParser(DeviceInfo2.DEFAULT_INSTANCE);
              DeviceInfo2.PARSER = parser;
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
    DeviceInfo2 instance = new DeviceInfo2();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(DeviceInfo2.class, DeviceInfo2.DEFAULT_INSTANCE);
  }

  private DeviceInfo2() {
    // text starts as an empty string rather than null, so every new instance, including the
    // default one, begins with a non-null string.
    this.text = "";
  }
}
