// Thin builder of the app's protobuf-lite messages (R8 merged every message's builder into one class): the runtime's Builder.
package unnamed;

public class ProtoBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<GeneratedMessageLite, ProtoBuilder> {

    public ProtoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final GeneratedMessageLite g() {
        return build();
    }
}
