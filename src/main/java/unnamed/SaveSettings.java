/*
 * Holds a connection type number and a long value as a GeneratedMessageLite message. The static
 * block creates and registers the default instance, and dynamicMethod builds instances, builders,
 * message info and a lazily made parser from it by integer code.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SaveSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public int bitField0;
  /**
   * Stored as a plain int, so it can hold numbers that ConnectionType2.forNumber maps to null.
   */
  public int connectionType;
  public long longValue;
  public static final SaveSettings DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  @Override
  protected final Object dynamicMethod(int i, Object arg) {
    switch(i - 1) {
      case 0:
        return (byte)1;
      case 3:
        return new SaveSettings();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return SaveSettings.DEFAULT_INSTANCE;
      case 2:
        // The ConnectionType2 verifier is part of the message info, so range checks for the
        // connection type go through ConnectionType2.forNumber, which accepts only 0 to 2.
        Object[] objects = new Object[]{"", "", ConnectionType2.getVerifier(), ""};
        return newMessageInfo(SaveSettings.DEFAULT_INSTANCE, "", objects);
      case 6:
        Parser parser = SaveSettings.PARSER;
        if(parser == null) {
          synchronized(SaveSettings.class) {
            parser = SaveSettings.PARSER;
            if(parser == null) {
              parser = new DefaultInstanceBasedParser(SaveSettings.DEFAULT_INSTANCE);
              SaveSettings.PARSER = parser;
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
    SaveSettings instance = new SaveSettings();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(SaveSettings.class, SaveSettings.DEFAULT_INSTANCE);
  }

  private SaveSettings() {
  }
}
