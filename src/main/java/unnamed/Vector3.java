/*
 * Lite protobuf message with three int coordinates x, y and z, used by Bounds for its corners.
 * Runtime requests arrive through dynamicMethod; the default instance is created at its
 * declaration and registered in the static block, and the parser exists only after the first
 * parser request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Vector3 extends GeneratedMessageLite
                           implements MessageLiteOrBuilder {

    private Vector3() { }

  public int x;
  public int y;
  public int z;


    public static final Vector3 DEFAULT_INSTANCE = new Vector3();

    @Override
    protected final Object dynamicMethod(final int i, final Object arg1) {
        Object result = null;

        // Selector minus one picks the case, so 1 to 7 are handled and any other value throws.
        switch(i - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                Object[] objects = new Object[]{ "", "", "" };
                result = newMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                result = new Vector3();
                break;
            case 4:
                result = new ProtoBuilder(DEFAULT_INSTANCE);

                break;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = PARSER;

                // The fast path reads the volatile field without locking; a null result means the
                // lock is taken and the field re-read, so at most one parser is ever created.
                if(result == null) {
                    synchronized(Vector3.class) {
                        result = PARSER;
                        if(result == null) {
                            DefaultInstanceBasedParser parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                            result = parser;
                        }
                    }
                }

                return result;
            default:
                throw new UnsupportedOperationException();
        }

        return (Object)result;
    }

  static {
    registerDefaultInstance(Vector3.class, DEFAULT_INSTANCE);
  }

    private static volatile Parser PARSER;
}
