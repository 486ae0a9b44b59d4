/*
 * Pairs an int index with a float value and serves the standard numbered requests through
 * dynamicMethod. Those requests cover instance and builder creation, the shared default, a
 * descriptor and a lazily cached parser. DEFAULT_INSTANCE is created and registered in the static
 * block before any request. Both fields start at 0 because the constructor assigns nothing.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class IndexedValue extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{

    private IndexedValue()
    {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj)
    {
        Object obj1;
        // Request codes start at 1, so subtracting one lines them up with cases 0 to 6. Any code
        // outside that range throws UnsupportedOperationException.
        switch(i - 1)
        {
        case 0:
            return Byte.valueOf((byte)1);

        case 1:
            return null;

        case 2:
            // Holds only strings, which are passed to newMessageInfo along with DEFAULT_INSTANCE.
            Object aobj[] = {
                "", "", ""
            };
            IndexedValue defaultinstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultinstance, "", aobj);

        case 3:
            return new IndexedValue();

        case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        case 6:
            // Reads the volatile field once into a local. The locked re-check then makes sure at
            // most one parser is created, even if threads race on first use.
            obj1 = PARSER;
            if(obj1 == null)
            {
                synchronized(IndexedValue.class)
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

    public static final IndexedValue DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int index;
    public float value;

    static 
    {
        // Created once at class initialization and registered, so later requests for the default,
        // a builder or the parser all share it.
        IndexedValue indexedvalue = new IndexedValue();
        DEFAULT_INSTANCE = indexedvalue;
        registerDefaultInstance(IndexedValue.class, indexedvalue);
    }
}
