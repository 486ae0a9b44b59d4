/*
 * Holds a request message with a ClusterFilter, a list of ItemRange entries, a page size and a
 * maximum cluster count, as a protobuf-lite class served through dynamicMethod. Besides the usual
 * default instance, parser and flag handling, it offers two static helpers that write into a
 * message directly: addClusters appends an entry to the list and setFilter replaces the filter.
 * Both take the value from builder.g() and cast it to the field's type.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserClustersRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final UserClustersRequest defaultInstance = new UserClustersRequest();
    private static volatile Parser PARSER = null;
    public ClusterFilter filter;
    public ProtobufList clusters;
    public int pageSize;
    /**
     * Reads as 2 until operation 2 sets it to 1 or 0 from whether arg is null.
     */
    private byte memoizedIsInitialized = 2;
    public int maxClusters;

    static {
        registerDefaultInstance(UserClustersRequest.class, defaultInstance);
    }

    private UserClustersRequest() {
        this.clusters = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(int operation, Object arg) {
        boolean initialized = false;
        Object obj;
        // operation codes 1-7: read/set init state, field table, new instance, builder, default instance, parser
        switch (operation - 1) {
            case 0:
                obj = this.memoizedIsInitialized;
                break;
            case 1:
                if (arg != null) {
                    initialized = true;
                }
                this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
                obj = null;
                break;
            case 2:
                // The field table includes ItemRange.class, the message class the clusters list
                // holds.
                Object[] objArr = new Object[]{"", "", ItemRange.class, "", ""};
                obj = newMessageInfo(defaultInstance, "", objArr);
                break;
            case 3:
                obj = new UserClustersRequest();
                break;
            case 4:
                obj = new ProtoBuilder(defaultInstance);
                break;
            case 5:
                obj = defaultInstance;
                break;
            case 6:
                Parser parser = PARSER;
                if (parser != null) {
                    obj = parser;
                    break;
                }
                synchronized (UserClustersRequest.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser(defaultInstance);
                        PARSER = parser;
                    }
                }
                obj = parser;
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return obj;
    }

    public static void addClusters(UserClustersRequest message, ProtoBuilder builder) {
        // The list may be the shared empty list or another read-only one, so it is replaced with a
        // mutable copy before adding, and the shared instance is never changed.
        if (!message.clusters.isModifiable()) {
            ProtobufList protoList = message.clusters;
            int size = protoList.size();
            // Growth rule: an empty list gets room for 10 entries, otherwise the capacity doubles;
            // for example, a size of 3 gives a copy with capacity 6.
            if (size == 0) {
                size = 10;
            } else {
                size <<= 1;
            }
            message.clusters = protoList.mutableCopyWithCapacity(size);
        }
        // The cast throws ClassCastException if builder.g() returns something other than an
        // ItemRange.
        message.clusters.add((ItemRange) (GeneratedMessageLite) builder.g());
    }

    public static void setFilter(UserClustersRequest request, ExtensionBuilder newBuilder) {
        // Replaces any earlier filter; the cast throws ClassCastException if newBuilder.g() does
        // not return a ClusterFilter.
        request.filter = (ClusterFilter) (ExtendableMessage) newBuilder.g();
    }
}
