// Stand-in for gRPC's protobuf-lite marshallers (outside code, under the obfuscated name the app uses): a(message) is the
// marshaller of a message type; a(registry) sets the extension registry responses would be parsed with.
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

public final class ioy {
    public static volatile ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();

    private ioy() {
    }

    public static void a(ExtensionRegistryLite extensionRegistry) {
        registry = extensionRegistry;
    }

    /** The marshaller of the message type whose default instance is given. */
    public static Marshaller a(MessageLite defaultInstance) {
        return new Marshaller(defaultInstance);
    }

    /** The marshaller of one message type. */
    public static final class Marshaller {
        public final MessageLite defaultInstance;

        Marshaller(MessageLite defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
