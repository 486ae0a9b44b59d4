/*
 * Field-less lite protobuf message whose dynamicMethod returns straight from each switch case,
 * handing out the shared default instance, fresh instances, builders and a lazily made parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message without fields.
 */
public final class EmptyRecord extends GeneratedMessageLite
                               implements MessageLiteOrBuilder {

    private EmptyRecord() { }


    public static final EmptyRecord DEFAULT_INSTANCE = new EmptyRecord();

    @Override
    protected final Object dynamicMethod(final int wat,
                             final Object arg0) {

        switch (wat - 1) {
            case 0:
                // A constant 1 is reported and case 1 returns null without storing anything, so no
                // per-instance state exists.
                return (byte) 1;
            case 1:
                return null;
            case 2:
              return newMessageInfo(
                  DEFAULT_INSTANCE, "", new Object[]{ });
            case 3:
                return new EmptyRecord();
            case 4:

                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:

                Parser parser = PARSER;
                // The parser is created under the class lock only if the volatile field is still
                // null on the second read, so racing first calls get the same object.
                if(parser == null) {
                    synchronized (EmptyRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        registerDefaultInstance(EmptyRecord.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser PARSER;
}
