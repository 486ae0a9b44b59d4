/*
 * Stores a horizontal and a vertical float, both 0 on a new instance, and answers the shared
 * numbered dynamicMethod requests. Those requests cover new instances and ProtoBuilders, the
 * default instance, a descriptor and a once-created parser. The static block sets DEFAULT_INSTANCE
 * before any request is served.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PointF extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{

    private PointF()
    {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj)
    {
        Object obj1;
        // Request codes start at 1, which here lands on case 0. Any code above 7 or below 1 throws
        // UnsupportedOperationException.
        switch(i - 1)
        {
        case 0:
            return Byte.valueOf((byte)1);

        case 1:
            return null;

        case 2:
            // Only strings, passed to newMessageInfo together with DEFAULT_INSTANCE.
            Object aobj[] = {
                "", "", ""
            };
            PointF defaultinstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultinstance, "", aobj);

        case 3:
            return new PointF();

        case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        case 6:
            // The outer null check skips the lock once the parser exists. The inner one under the
            // lock keeps creation to a single parser.
            obj1 = PARSER;
            if(obj1 == null)
            {
                synchronized(PointF.class)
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

    public static final PointF DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public float horizontal;
    public float vertical;

    static 
    {
        // The one default instance, registered so later requests for it, a builder or the parser
        // all refer to this object.
        PointF pointf = new PointF();
        DEFAULT_INSTANCE = pointf;
        registerDefaultInstance(PointF.class, pointf);
    }
}
