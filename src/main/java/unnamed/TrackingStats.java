/*
 * Holds a set of counters, sizes, scores and microsecond times, plus two byte payloads, under the
 * numbered dynamicMethod dispatch used by these messages. The constructor sets both payloads to
 * ByteString.EMPTY so they are never null on a new instance, while every numeric field starts at
 * 0. TrackingStatsBatch collects these messages in a list, building each one from a ProtoBuilder.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TrackingStats extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{

    /**
     * Uses the shared empty ByteString for both payloads, so readers get a zero-length value
     * instead of null.
     */
    private TrackingStats()
    {
        thumbnailData = ByteString.EMPTY;
        rawData = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj)
    {
        Object obj1;
        // Codes start at 1: code 1 is case 0 and code 7 is case 6. Anything else throws
        // UnsupportedOperationException.
        switch(i - 1)
        {
        case 0:
            return Byte.valueOf((byte)1);

        case 1:
            return null;

        case 2:
            // String-only descriptor entries given to newMessageInfo along with the default
            // instance.
            Object aobj[] = {
                "", "", "", "", "", "", "", "", "", "", 
                "", "", "", "", ""
            };
            TrackingStats defaultinstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultinstance, "", aobj);

        case 3:
            return new TrackingStats();

        case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        case 6:
            // Creates at most one parser. The volatile read runs outside the lock, and the
            // re-check runs inside it.
            obj1 = PARSER;
            if(obj1 == null)
            {
                synchronized(TrackingStats.class)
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

    public static final TrackingStats DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int width;
    public int height;
    public int frameCount;
    public int droppedCount;
    public int count;
    public int rotation;
    public float score;
    public float weight;
    /**
     * The three time fields and timestampMicros are stored separately. This class computes none of
     * them from the others.
     */
    public long startMicros;
    public long endMicros;
    public long durationMicros;
    public long timestampMicros;
    public ByteString thumbnailData;
    public ByteString rawData;

    static 
    {
        // Built once at class initialization. TrackingStatsBatch refers to this class in its own
        // descriptor array.
        TrackingStats trackingstats = new TrackingStats();
        DEFAULT_INSTANCE = trackingstats;
        registerDefaultInstance(TrackingStats.class, trackingstats);
    }
}
