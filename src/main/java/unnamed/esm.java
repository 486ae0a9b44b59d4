// Second obfuscated name of protobuf-lite's Internal.EnumLite, its getNumber named a.
package unnamed;

public interface esm extends com.google.protobuf.Internal.EnumLite {
    int a();

    @Override
    default int getNumber() {
        return a();
    }
}
