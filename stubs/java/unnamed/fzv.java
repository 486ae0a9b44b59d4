// Stand-in for the API client library's Preconditions (outside code, under the obfuscated name the app uses).
package unnamed;

public final class fzv {
    private fzv() {
    }

    /** Throws IllegalArgumentException when the expression is false. */
    public static void a(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
