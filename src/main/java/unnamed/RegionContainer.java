/*
 * Wraps a single nested TimingStats reference named region, which stays null until assigned
 * because the constructor sets nothing. The message takes part in the numbered dynamicMethod
 * dispatch used throughout, which returns instances, builders, the default, a descriptor or a
 * lazily built parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RegionContainer extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{

    private RegionContainer()
    {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj)
    {
        Object obj1;
        // Codes 1 to 7 map to cases 0 to 6. Others throw UnsupportedOperationException.
        switch(i - 1)
        {
        case 0:
            return Byte.valueOf((byte)1);

        case 1:
            return null;

        case 2:
            // Two string entries, passed with DEFAULT_INSTANCE to newMessageInfo.
            Object aobj[] = {
                "", ""
            };
            RegionContainer defaultinstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultinstance, "", aobj);

        case 3:
            return new RegionContainer();

        case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        case 6:
            // Double-checked creation of the single parser, published through the volatile field.
            obj1 = PARSER;
            if(obj1 == null)
            {
                synchronized(RegionContainer.class)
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

    public static final RegionContainer DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    /**
     * Null on a new instance, so callers must handle its absence.
     */
    public TimingStats region;

    static 
    {
        // Built once at class initialization and registered as the default.
        RegionContainer regioncontainer = new RegionContainer();
        DEFAULT_INSTANCE = regioncontainer;
        registerDefaultInstance(RegionContainer.class, regioncontainer);
    }
}
