// Second obfuscated name of protobuf-lite's DefaultInstanceBasedParser, over the app's GeneratedMessageLite.
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public class eqs extends AbstractParser<GeneratedMessageLite> implements etv<GeneratedMessageLite> {
    private final Parser<GeneratedMessageLite> parser;

    /**
     * Delegates to the runtime's parser for this default instance, which is obtained through ese
     * because that parser class is visible only to message classes.
     */
    public eqs(GeneratedMessageLite defaultInstance) {
        parser = ese.parserFor(defaultInstance);
    }

    @Override
    public GeneratedMessageLite parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        // A partial parse, so the result is not checked for initialization here; AbstractParser's
        // other parse methods build on this one.
        return parser.parsePartialFrom(input, registry);
    }
}
