/*
 * Lite protobuf message with an int mode, float exposure and gain, int width and height, and a
 * nested Bounds range. Every dynamicMethod case returns directly, the default instance is
 * registered in the static block, and the parser is created once on demand.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CaptureSettings2 extends GeneratedMessageLite
                                    implements MessageLiteOrBuilder {

  private CaptureSettings2() { }


  public int   mode;
  public float exposure;
  public float gain;
  public int   width;
  public int   height;
  public Bounds range;


  public static final CaptureSettings2 DEFAULT_INSTANCE = new CaptureSettings2();

  @Override
  protected final Object dynamicMethod(final int i,final Object arg1) {

            // Selector 7 maps to case 6 and yields the parser; selectors outside 1 to 7 throw
            // UnsupportedOperationException.
            switch(i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:

                    return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{ "", "", "", "", "", ""});

                case 3:
                    return new CaptureSettings2();

                case 4:

                    return new ProtoBuilder(DEFAULT_INSTANCE);

                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser1 = PARSER;
                    // The volatile field is read once into parser1; only when it is null does the
                    // thread lock the class and re-read, so concurrent first calls share one
                    // DefaultInstanceBasedParser.
                    if(parser1 == null) {
                        synchronized (CaptureSettings2.class) {
                            parser1 = PARSER;
                            if (parser1 == null) {
                                parser1 = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser1;
                            }
                        }

                    }
                    return parser1;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            registerDefaultInstance(CaptureSettings2.class, DEFAULT_INSTANCE);
        }

    private static volatile Parser PARSER;
}
