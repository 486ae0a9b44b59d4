/*
 * Groups four nested message references (recording, details, scaleRange, segments) under the
 * numbered dynamicMethod dispatch used by the other messages. The dispatch creates instances or
 * ProtoBuilders from DEFAULT_INSTANCE, returns that default, builds a descriptor, or builds the
 * parser once. The private constructor leaves all four references null, so callers must treat each
 * as possibly absent.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class IntMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{

    private IntMessage()
    {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj)
    {
        Object obj1;
        // A request code of 1 lands on case 0 and a code of 7 on case 6. Anything else throws.
        switch(i - 1)
        {
        case 0:
            return Byte.valueOf((byte)1);

        case 1:
            return null;

        case 2:
            // String-only descriptor entries given to newMessageInfo with the shared default
            // instance.
            Object aobj[] = {
                "", "", "", "", ""
            };
            IntMessage defaultinstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultinstance, "", aobj);

        case 3:
            return new IntMessage();

        case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        case 6:
            // Double-checked lazy creation: only the thread that still finds PARSER null while
            // holding the class lock creates and publishes the parser.
            obj1 = PARSER;
            if(obj1 == null)
            {
                synchronized(IntMessage.class)
                {
                    obj1 = PARSER;
                    if(obj1 == null)
                    {
                        DefaultInstanceBasedParser parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        obj1 = parser;
                        PARSER = parser;
                    }
                }
            }
            return obj1;

        default:
            throw new UnsupportedOperationException();
        }
    }

    public static final IntMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    /**
     * Null on a fresh instance, like the other three nested references below it.
     */
    public Recording recording;
    public Details details;
    public ScaleRange scaleRange;
    public Segments segments;

    static 
    {
        // Builds the one default instance and registers it before any dispatch request can run.
        IntMessage intmessage = new IntMessage();
        DEFAULT_INSTANCE = intmessage;
        registerDefaultInstance(IntMessage.class, intmessage);
    }

}
