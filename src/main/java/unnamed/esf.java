// Second obfuscated name of the merged protobuf-lite message builder: the app's ProtoBuilder.
package unnamed;

public class esf extends ProtoBuilder {

    public esf(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
