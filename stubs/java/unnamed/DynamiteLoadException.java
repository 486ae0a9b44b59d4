// Stand-in for Google Play services' dynamite loading failure (outside code; the app's files name it DynamiteLoadException).
package unnamed;

public class DynamiteLoadException extends Exception {
    public DynamiteLoadException(String message) {
        super(message);
    }
}
