// Thin builder of the app's extendable protobuf-lite messages: the runtime's ExtendableBuilder.
package unnamed;

public class ExtensionBuilder extends com.google.protobuf.GeneratedMessageLite.ExtendableBuilder<ExtendableMessage, ExtensionBuilder> {

    public ExtensionBuilder(ExtendableMessage defaultInstance) {
        super(defaultInstance);
    }

    public final ExtendableMessage g() {
        return build();
    }

    // ClusterFilter: the cluster and media fields a user-clusters request asks for.
    public final ExtensionBuilder setLabel(ClusterLabel value) {
        copyOnWrite();
        ((ClusterFilter) instance).label = value;
        return this;
    }

    public final ExtensionBuilder setValue(FilterValue value) {
        copyOnWrite();
        ((ClusterFilter) instance).value = value;
        return this;
    }
}
