// Stand-in for the response codes of the Photos first-party clusters service (a server this build cannot reach):
// FATAL is the one that fails an import; code is the value compared.
package unnamed;

public enum PhotosResponseCode {
    FATAL;

    public final int code;

    PhotosResponseCode() {
        code = ordinal();
    }
}
