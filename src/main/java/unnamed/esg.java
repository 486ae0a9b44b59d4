// Second obfuscated name of the merged protobuf-lite extendable-message builder: the app's ProtoBuilder (no extension set).
package unnamed;

public class esg extends ProtoBuilder {

    public esg(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
