// Second obfuscated name of protobuf-lite's MessageLiteOrBuilder.
package unnamed;

public interface eto extends com.google.protobuf.MessageLiteOrBuilder {
}
