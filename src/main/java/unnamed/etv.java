// Second obfuscated name of protobuf-lite's Parser.
package unnamed;

public interface etv<T> extends com.google.protobuf.Parser<T> {
}
