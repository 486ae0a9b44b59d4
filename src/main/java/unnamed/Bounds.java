/*
 * Lite protobuf message with two Vector3 corners and an int count, exposing everything the runtime
 * needs through dynamicMethod, which dispatches on a selector shifted down by one. Cases 0 to 4
 * set a result and break to the shared return, while cases 5 and 6 return early.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Bounds extends GeneratedMessageLite
                          implements MessageLiteOrBuilder {

    public Vector3 minimum;
    public Vector3 maximum;
    public int count;

    private Bounds() { }


    public static final Bounds DEFAULT_INSTANCE = new Bounds();

    @Override
    protected final Object dynamicMethod(final int i, final Object arg1) {
        Object result = null;

        // Selector 1 lands on case 0; selectors below 1 or above 7 reach the default branch and
        // throw.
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
                result = new Bounds();
                break;
            case 4:
                result = new ProtoBuilder(DEFAULT_INSTANCE);

                break;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = PARSER;

                // Double-checked locking: the volatile read lets later callers skip the lock, and
                // the re-read inside it stops two racing threads from each storing a parser.
                if(result == null) {
                    synchronized(Bounds.class) {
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
      registerDefaultInstance(Bounds.class, DEFAULT_INSTANCE);
  }

    private static volatile Parser PARSER;
}
