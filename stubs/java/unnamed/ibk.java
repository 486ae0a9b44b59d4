// Stand-in for gRPC's StatusRuntimeException (outside code, under the obfuscated name the app uses): a failed call and
// its status.
package unnamed;

public class ibk extends RuntimeException {
    public ibk(String status) {
        super(status);
    }
}
