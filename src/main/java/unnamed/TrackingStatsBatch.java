/*
 * Collects TrackingStats messages in an entries list that starts empty and grows through
 * addEntries. addEntries builds an element from a ProtoBuilder and appends it, first switching to
 * a mutable copy whenever the current list is read-only. Unlike the other messages shown, this
 * class has no bitField, so entries is its only instance field. It otherwise follows the shared
 * numbered dynamicMethod dispatch, with DEFAULT_INSTANCE from the static block.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TrackingStatsBatch extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{

    private TrackingStatsBatch()
    {
        // The empty starting list matters because addEntries calls isModifiable and size on it
        // without a null check.
        entries = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj)
    {
        Object obj1;
        switch(i - 1)
        {
        case 0:
            return Byte.valueOf((byte)1);

        case 1:
            return null;

        case 2:
            // The descriptor holds one string plus the TrackingStats class, which is also the type
            // addEntries casts each element to.
            Object aobj[] = {
                "", TrackingStats.class
            };
            TrackingStatsBatch trackingstatsbatch = DEFAULT_INSTANCE;
            return newMessageInfo(trackingstatsbatch, "", aobj);

        case 3:
            return new TrackingStatsBatch();

        case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);

        case 5:
            return DEFAULT_INSTANCE;

        case 6:
            // Double-checked lazy creation of the parser. The volatile field makes it safe for
            // other threads to see the stored parser.
            obj1 = PARSER;
            if(obj1 == null)
            {
                synchronized(TrackingStatsBatch.class)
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
     * Appends one built TrackingStats to the given batch. A read-only list is first replaced by a
     * mutable copy with twice its size as capacity, or 10 when it is empty: size 4 gives capacity
     * 8, size 0 gives 10. The cast throws ClassCastException if the builder yields another type.
     */
    public static void addEntries(TrackingStatsBatch trackingstatsbatch, ProtoBuilder protobuilder)
    {
        TrackingStatsBatch trackingstatsbatch1 = trackingstatsbatch;
        if(!trackingstatsbatch1.entries.isModifiable())
        {
            ProtobufList protolist = trackingstatsbatch1.entries;
            int i = protolist.size();
            // Assigns the copy back to the field, so later calls find a modifiable list and skip
            // the copy. The old list is left unchanged.
            trackingstatsbatch1.entries = protolist.mutableCopyWithCapacity(i != 0 ? i << 1 : 10);
        }
        // The build happens before the add, so if the build or the cast throws, the list gains no
        // element.
        trackingstatsbatch1.entries.add((TrackingStats)(GeneratedMessageLite)protobuilder.build());
    }

    public static final TrackingStatsBatch DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public ProtobufList entries;

    static 
    {
        // Creates and registers the default batch, whose list is the empty list set in the
        // constructor.
        TrackingStatsBatch trackingstatsbatch = new TrackingStatsBatch();
        DEFAULT_INSTANCE = trackingstatsbatch;
        registerDefaultInstance(TrackingStatsBatch.class, trackingstatsbatch);
    }
}
