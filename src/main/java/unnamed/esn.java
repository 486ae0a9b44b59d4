// Second obfuscated name of protobuf-lite's Internal.EnumVerifier.
package unnamed;

public interface esn extends com.google.protobuf.Internal.EnumVerifier {
}
