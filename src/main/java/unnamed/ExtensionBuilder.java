// Thin builder of the app's extendable protobuf-lite messages: the runtime's ExtendableBuilder.
package unnamed;

public class ExtensionBuilder extends com.google.protobuf.GeneratedMessageLite.ExtendableBuilder<ExtendableMessage, ExtensionBuilder> {

    public ExtensionBuilder(ExtendableMessage defaultInstance) {
        super(defaultInstance);
    }

    public final ExtendableMessage g() {
        return build();
    }
}
