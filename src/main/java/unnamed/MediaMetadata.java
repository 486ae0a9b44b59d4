/*
 * Holds a nested Sample called dimensions, an int resolution code and start and end times in
 * microseconds. It shares the numbered dynamicMethod dispatch of the other messages.
 * mergeDimensions is the one shown place that writes a field: it stores a built Sample and sets
 * the low bit of bitField. DEFAULT_INSTANCE is created and registered in the static block.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MediaMetadata extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{

    private MediaMetadata()
    {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj)
    {
        Object obj1;
        // Codes 1 to 7 select cases 0 to 6. Any other code throws UnsupportedOperationException.
        switch(i - 1)
        {
        case 0:
            return Byte.valueOf((byte)1);

        case 1:
            return null;

        case 2:
            // The fourth descriptor entry is the Resolution verifier, which accepts only the
            // numbers 0, 1 and 2. The other entries are strings.
            Object aobj[] = {
                "", "", "", Resolution.internalGetVerifier(), "", ""
            };
            MediaMetadata defaultinstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultinstance, "", aobj);

        case 3:
            return new MediaMetadata();

        case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        case 6:
            // Lazily creates one parser, using a locked re-check so two threads cannot each store
            // their own.
            obj1 = PARSER;
            if(obj1 == null)
            {
                synchronized(MediaMetadata.class)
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

    /**
     * Despite its name, this replaces dimensions outright with the builder's result instead of
     * combining it with the old value. It then ORs 1 into bitField: for example 0b110 becomes
     * 0b111, and a bit already set stays set. The cast throws ClassCastException if the built
     * message is not a Sample.
     */
    public static void mergeDimensions(MediaMetadata mediametadata, ProtoBuilder protobuilder)
    {
        MediaMetadata mediametadata1 = mediametadata;
        mediametadata1.dimensions = (Sample)(GeneratedMessageLite)protobuilder.build();
        mediametadata1.bitField = 1 | mediametadata1.bitField;
    }

    public static final MediaMetadata DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public Sample dimensions;
    /**
     * Plain int, so any number can be stored here. Only the descriptor's Resolution verifier
     * limits it to 0 to 2.
     */
    public int resolution;
    public long startTimeMicros;
    public long endTimeMicros;

    static 
    {
        // Builds and registers the default instance at class initialization.
        MediaMetadata mediametadata = new MediaMetadata();
        DEFAULT_INSTANCE = mediametadata;
        registerDefaultInstance(MediaMetadata.class, mediametadata);
    }
}
