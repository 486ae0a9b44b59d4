/*
 * Protobuf-lite message class that holds integer, long, string, boolean and bytes fields. Its
 * behaviour comes from dynamicMethod, which the GeneratedMessageLite base calls with an operation
 * index. The static block registers DEFAULT_INSTANCE with the runtime.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CameraStatusProto extends
    GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final CameraStatusProto DEFAULT_INSTANCE = new CameraStatusProto();
  public int bitField0;
  public long longValue;
  public int intValue1;
  /**
   * String and bytes fields start as empty values rather than null, so reading an unset field
   * needs no null check.
   */
  public String stringValue1 = "";
  public int intValue2;
  public boolean flagOne;
  public boolean flagTwo;
  public String stringValue2 = "";
  public ByteString bytesValue = ByteString.EMPTY;
  public String stringValue3 = "";
  public String stringValue4 = "";

  private CameraStatusProto() {}

  // Generated message operations, selected by index.
  @Override
  protected final Object dynamicMethod(int x0, Object x1) {
    switch (x0 - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE,
            "", new Object[] { "", "", "",
        "", "", "", SessionMode2.internalGetVerifier(),
        "", "", "", "", "" });
      case 3:
        return new CameraStatusProto();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked lazy creation: PARSER is volatile, so the second read inside the lock
        // sees any parser another thread has stored, and only one parser is ever kept.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (CameraStatusProto.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    registerDefaultInstance(CameraStatusProto.class, DEFAULT_INSTANCE);
  }
}
