/*
 * Stores three microsecond values: a start, an end and a duration. It answers the shared numbered
 * dynamicMethod requests for construction, builders, the default instance, a descriptor and a
 * parser that is created once. The class stores each of the three values separately and computes
 * none of them from the others. All three start at 0 on a new instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Interval extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{

    private Interval()
    {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj)
    {
        Object obj1;
        // Maps codes 1 to 7 onto cases 0 to 6, and any other code throws
        // UnsupportedOperationException.
        switch(i - 1)
        {
        case 0:
            return Byte.valueOf((byte)1);

        case 1:
            return null;

        case 2:
            // String entries passed with DEFAULT_INSTANCE to newMessageInfo to build the
            // descriptor result.
            Object aobj[] = {
                "", "", "", ""
            };
            Interval defaultinstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultinstance, "", aobj);

        case 3:
            return new Interval();

        case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        case 6:
            // Caches one parser in the volatile field. The second null check under the lock stops
            // racing threads from replacing it.
            obj1 = PARSER;
            if(obj1 == null)
            {
                synchronized(Interval.class)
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

    public static final Interval DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public long startMicros;
    public long endMicros;
    public long durationMicros;

    static 
    {
        // Creates the shared default at class initialization and registers it.
        Interval interval = new Interval();
        DEFAULT_INSTANCE = interval;
        registerDefaultInstance(Interval.class, interval);
    }
}
