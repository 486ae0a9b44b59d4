/*
 * Holds two nested Interval references, startRange and endRange, both null until assigned. It
 * serves the shared numbered dynamicMethod requests for instances, ProtoBuilders, the default, a
 * descriptor and a once-created parser. DEFAULT_INSTANCE is fixed in the static block, and every
 * builder and the parser are made from it.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TimeRangePair extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{

    private TimeRangePair()
    {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj)
    {
        Object obj1;
        // Maps codes 1 to 7 onto cases 0 to 6. Any other code throws.
        switch(i - 1)
        {
        case 0:
            return Byte.valueOf((byte)1);

        case 1:
            return null;

        case 2:
            // String entries passed to newMessageInfo with DEFAULT_INSTANCE. Neither Interval
            // field adds a class object here.
            Object aobj[] = {
                "", "", ""
            };
            TimeRangePair defaultinstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultinstance, "", aobj);

        case 3:
            return new TimeRangePair();

        case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        case 6:
            // Lazily creates the parser under the class lock. The second check keeps only the
            // first created instance.
            obj1 = PARSER;
            if(obj1 == null)
            {
                synchronized(TimeRangePair.class)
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

    public static final TimeRangePair DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    /**
     * Null on a fresh instance, as is endRange.
     */
    public Interval startRange;
    public Interval endRange;

    static 
    {
        // Creates and registers the single default instance at class initialization.
        TimeRangePair timerangepair = new TimeRangePair();
        DEFAULT_INSTANCE = timerangepair;
        registerDefaultInstance(TimeRangePair.class, timerangepair);
    }
}
