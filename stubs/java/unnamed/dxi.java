// Stand-in for Play services' GoogleAuthException (outside code, under the obfuscated name the app uses): a token could
// not be had for the account.
package unnamed;

public class dxi extends Exception {
    public dxi(String message) {
        super(message);
    }

    public dxi(String message, Throwable cause) {
        super(message, cause);
    }
}
