// Empty message set as an extension on Fill (EXTENSION) in a cluster-items request, asking for the items' face data. Its field number is not in the tree; the one the app's ExtensionFinder gives its neighbouring extensions is used.
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/**
 * Fieldless message; its DEFAULT_INSTANCE doubles as the extension's default value and message
 * prototype.
 */
public final class ExtensionConstants extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Initialized in the field declaration so it exists before the static block below registers it
     * and builds EXTENSION from it.
     */
    public static final ExtensionConstants DEFAULT_INSTANCE = new ExtensionConstants();
    public static final GeneratedExtension EXTENSION;
    private static volatile Parser PARSER;

    static {
        registerDefaultInstance(ExtensionConstants.class, DEFAULT_INSTANCE);
        // Declares a singular MESSAGE-typed extension of Fill: containing type
        // Fill.DEFAULT_INSTANCE, default and prototype this class's DEFAULT_INSTANCE, and no enum
        // map, hence null.
        EXTENSION = com.google.protobuf.GeneratedMessageLite.newSingularGeneratedExtension(Fill.DEFAULT_INSTANCE,
                DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 170758252, WireFormat.FieldType.MESSAGE, ExtensionConstants.class);
    }

    private ExtensionConstants() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Empty field array: the message carries no fields of its own, so what Fill holds
                // is only whether the extension is set.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ExtensionConstants();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Lazily builds one parser; the volatile read plus the re-check under the class
                // lock keep racing threads from making two.
                if (parser == null) {
                    synchronized (ExtensionConstants.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
